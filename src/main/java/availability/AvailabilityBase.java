package availability;

import android.content.Context;

/** Checks that Play services can be used. */
public abstract class AvailabilityBase {
    /** 0 when Play services at minVersion or later can be used, else a ConnectionResult code. */
    public abstract int getAvailability(Context context, int minVersion);
}
