// Stands in for the Material date picker's calendar constraints (R8 name c_2).
package com.google.android.material.datepicker;

/** The months a date picker may show, its validator and the month it opens at (SwitchingParcelCreator 9). */
public final class c_2 {
    public final p_2 start, end;
    public final b_2 validator;
    public final p_2 openAt;

    public c_2(p_2 start, p_2 end, b_2 validator, p_2 openAt) {
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openAt = openAt;
    }
}
