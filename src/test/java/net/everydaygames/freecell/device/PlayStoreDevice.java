/*
 * install marks the store package installed. It then routes binds of the review intent, limited to
 * the store package, to a new ReviewServiceStandIn and returns it so a test can inspect it.
 * setInstalled alone toggles the package, so a test can take the path where no store is found.
 */
package net.everydaygames.freecell.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.google.android.play.store.ReviewServiceStandIn;

import org.robolectric.RuntimeEnvironment;

import review.ReviewService;

/**
 * Installs the Play Store on the Robolectric device: its package, and the review service
 * stand-in behind the store's review bind intent.
 */
public final class PlayStoreDevice {
    private PlayStoreDevice() {}

    public static ReviewServiceStandIn install() {
        Application app = RuntimeEnvironment.getApplication();
        setInstalled(true);
        ReviewServiceStandIn standIn = new ReviewServiceStandIn(app);
        // Registered for the review intent only, so that other services' binds are left alone.
        Intent bind = new Intent(ReviewService.BIND_ACTION).setPackage(ReviewService.STORE_PACKAGE);
        // Binds of the review intent now resolve to this standIn, under a component named for its
        // class in the store package.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(ReviewService.STORE_PACKAGE, ReviewServiceStandIn.class.getName()), standIn);
        return standIn;
    }

    /** The store package installed or removed; without it ReviewService finds no Play Store. */
    public static void setInstalled(boolean installed) {
        if (installed) {
            PackageInfo store = new PackageInfo();
            store.packageName = ReviewService.STORE_PACKAGE;
            // A PackageInfo carrying only the package name is enough for the package to be found.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        } else {
            // Only the package is removed; a bind mapping made by install stays in place.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(ReviewService.STORE_PACKAGE);
        }
    }
}
