/*
 * A parcelable pair of long times, stored in the order given; nothing here requires the second to
 * follow the first.
 */
package user;

import android.os.Parcelable;

/** A pair of times (SwitchingParcelCreator 14). */
public final class TimeRange extends app.parcel.BaseParcelable {
    public static final Parcelable.Creator<TimeRange> CREATOR = new app.parcel.SwitchingParcelCreator(14);
    public final long firstTime, secondTime;

    public TimeRange(long firstTime, long secondTime) {
        this.firstTime = firstTime;
        this.secondTime = secondTime;
    }
}
