/*
 * Sets up the app's connection to the Play Store's in-app review service. The constructor records
 * the app's package name, which ReviewRequest sends. It builds a ServiceBinder for the store's
 * bind intent only after a package lookup finds the store installed.
 */
package review;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.firebase_auth_api.Logger;

import binding.ServiceBinder;
import callbacks.ClientCallback;

/**
 * The in-app review client. It reaches the Play Store's review service through a binder, which is
 * null when the Play Store is not installed.
 */
public final class ReviewService implements ClientCallback {
    /** The Play Store package and the action its review service is bound by. */
    public static final String STORE_PACKAGE = "com.android.vending";
    public static final String BIND_ACTION = "com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE";
    public static final Logger LOG = new Logger("ReviewService");

    public final String packageName;
    public final ServiceBinder binder;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
        // setPackage restricts the bind intent to the store's package, so a service of another app
        // with the same action is not chosen.
        this.binder = storeInstalled(context)
                ? new ServiceBinder(context, new Intent(BIND_ACTION).setPackage(STORE_PACKAGE))
                : null;
    }

    private static boolean storeInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package; that exception is
            // the only signal checked.
            context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
