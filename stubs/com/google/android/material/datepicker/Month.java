// Stands in for the Material date picker's month.
package com.google.android.material.datepicker;

import android.os.Parcelable;

/** A month of a year; SwitchingParcelCreator 11 reads it as two bare ints. */
public final class Month extends app.parcel.BaseParcelable {
    public static final Parcelable.Creator<Month> CREATOR = new app.parcel.SwitchingParcelCreator(11);
    public final int year, month;

    public Month(int year, int month) {
        this.year = year;
        this.month = month;
    }

    /**
     * Keeps the two ints as given, where Material's Month.create sets a UTC Calendar to them and
     * derives the month's length and first weekday.
     */
    public static Month create(int year, int month) {
        return new Month(year, month);
    }
}
