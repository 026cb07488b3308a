// Stands in for the Material time picker's time model (R8 name g_2).
package com.google.android.material.timepicker;

import android.os.Parcel;

/** A time of day; SwitchingParcelCreator 12 hands it the parcel and it reads its own two ints. */
public final class g_2 {
    public final int hour, minute;

    public g_2(Parcel in) {
        hour = in.readInt();
        minute = in.readInt();
    }
}
