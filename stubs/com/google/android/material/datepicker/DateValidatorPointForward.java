// Stands in for the Material date picker's forward-from-a-point validator.
package com.google.android.material.datepicker;

import android.os.Parcelable;

/** Allows the dates from point on (SwitchingParcelCreator 10 reads one bare long). */
public final class DateValidatorPointForward extends app.parcel.BaseParcelable implements DateValidator {
    public static final Parcelable.Creator<DateValidatorPointForward> CREATOR = new app.parcel.SwitchingParcelCreator(10);
    /**
     * There is no isValid here, unlike Material's forward validator, which accepts a date only
     * when it is at or after point.
     */
    public final long point;

    public DateValidatorPointForward(long point) {
        this.point = point;
    }
}
