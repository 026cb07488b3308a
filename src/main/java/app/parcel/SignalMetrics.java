/*
 * Holds one metric: a version, name and time, plus optional long, float, text and double values
 * that are boxed so an absent one is null. It is read through SwitchingParcelCreator kind 3 and
 * written through that class's writeSignalMetrics, so both directions share one layout.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** Metrics values (SwitchingParcelCreator 3); floatValue is never written. */
public final class SignalMetrics extends BaseParcelable {
    public static final Parcelable.Creator<SignalMetrics> CREATOR = new SwitchingParcelCreator(3);
    public final int version;
    public final String name;
    public final long time;
    public final Long longValue;
    public final Float floatValue;
    public final String text, origin;
    public final Double doubleValue;

    public SignalMetrics(
            int version, String name, long time, Long longValue, Float floatValue, String text,
            String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.time = time;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.text = text;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are not passed on; the writer takes only the object and the parcel.
        SwitchingParcelCreator.writeSignalMetrics(this, dest);
    }
}
