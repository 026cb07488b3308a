// Stands in for the Material time picker's time model.
package com.google.android.material.timepicker;

import android.os.Parcel;

/** A time of day; SwitchingParcelCreator 12 hands it the parcel and it reads its own two ints. */
public final class TimeModel {
    public final int hour, minute;

    public TimeModel(Parcel in) {
        hour = in.readInt();
        minute = in.readInt();
    }
}
