// Stands in for the Material date picker's calendar constraints.
package com.google.android.material.datepicker;

/** The months a date picker may show, its validator and the month it opens at (SwitchingParcelCreator 9). */
public final class CalendarConstraints {
    public final Month start, end;
    public final DateValidator validator;
    public final Month openAt;

    /**
     * Takes the months as given, unlike Material's constructor, which throws
     * IllegalArgumentException when start is after end or openAt lies outside them.
     */
    public CalendarConstraints(Month start, Month end, DateValidator validator, Month openAt) {
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openAt = openAt;
    }
}
