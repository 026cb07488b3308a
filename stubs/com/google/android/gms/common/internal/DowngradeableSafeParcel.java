// Stands in for the Play services DowngradeableSafeParcel (only its shared lock b).
package com.google.android.gms.common.internal;

/** Holds the lock that ParcelCreator 21 and 22 take around the downgrade level. */
public abstract class DowngradeableSafeParcel {
    public static final Object b = new Object();
}
