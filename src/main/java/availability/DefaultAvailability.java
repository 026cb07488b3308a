/*
 * Reports whether the installed Play services package can be used by checking its presence, its
 * version against a minimum and whether it is enabled. The checks run in that order, and the first
 * one that fails gives the code.
 */
package availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Answers from the installed Play services package. */
public final class DefaultAvailability extends AvailabilityBase {
    public static final DefaultAvailability INSTANCE = new DefaultAvailability();

    /** 1 when the package is missing, 2 when it is older than minVersion, 3 when disabled, else 0. */
    @Override
    public int getAvailability(Context context, int minVersion) {
        PackageInfo info;
        try {
            // Flags of 0 are enough, since only versionCode and applicationInfo are read.
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (info.versionCode < minVersion) {
            return 2;
        }
        // A missing applicationInfo counts as enabled. For example, versionCode 5 with minVersion
        // 5 passes the version check and gives 0 when the package is enabled.
        return info.applicationInfo != null && !info.applicationInfo.enabled ? 3 : 0;
    }
}
