/*
 * Immutable parcelable with two long times and two nested TimeRange objects, current and next,
 * either of which may be null.
 */
package player;

import android.os.Parcelable;

/** Two times and two time ranges (ParcelCreator 24). */
public final class TimeWindow extends app.parcel.BaseParcelable {
    public static final Parcelable.Creator<TimeWindow> CREATOR = new lorrirex.ParcelCreator(24);
    public final long firstTime, secondTime;
    public final TimeRange current, next;

    public TimeWindow(long firstTime, long secondTime, TimeRange current, TimeRange next) {
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.current = current;
        this.next = next;
    }
}
