// Stands in for the Material date picker's forward-from-a-point validator (R8 name e_2).
package com.google.android.material.datepicker;

import android.os.Parcelable;

/** Allows the dates from point on (SwitchingParcelCreator 10 reads one bare long). */
public final class e_2 extends app.parcel.BaseParcelable implements b_2 {
    public static final Parcelable.Creator<e_2> CREATOR = new app.parcel.SwitchingParcelCreator(10);
    public final long point;

    public e_2(long point) {
        this.point = point;
    }
}
