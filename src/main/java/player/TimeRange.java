/*
 * Immutable parcelable of a version and two long times; the constructor does not check that start
 * comes before end.
 */
package player;

import android.os.Parcelable;

/** A versioned start and end time (ParcelCreator 23). */
public final class TimeRange extends app.parcel.BaseParcelable {
    public static final Parcelable.Creator<TimeRange> CREATOR = new lorrirex.ParcelCreator(23);
    public final int version;
    public final long start, end;

    public TimeRange(int version, long start, long end) {
        this.version = version;
        this.start = start;
        this.end = end;
    }
}
