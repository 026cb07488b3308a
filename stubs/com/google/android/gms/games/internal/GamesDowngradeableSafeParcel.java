// Stands in for the Play Games GamesDowngradeableSafeParcel (only its downgrade level c).
package com.google.android.gms.games.internal;

/** The downgrade level that ParcelCreator 21 and 22 read; 0 here, as nothing sets it. */
public abstract class GamesDowngradeableSafeParcel {
    public static int c;
}
