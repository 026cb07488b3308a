// Stands in for the Material date picker's month (R8 name p_2).
package com.google.android.material.datepicker;

import android.os.Parcelable;

/** A month of a year; SwitchingParcelCreator 11 reads it as two bare ints. */
public final class p_2 extends app.parcel.BaseParcelable {
    public static final Parcelable.Creator<p_2> CREATOR = new app.parcel.SwitchingParcelCreator(11);
    public final int year, month;

    public p_2(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public static p_2 h(int year, int month) {
        return new p_2(year, month);
    }
}
