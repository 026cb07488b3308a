/*
 * A name, a BundleHolder of data, an origin and a time, read through SwitchingParcelCreator kind
 * 2. Unlike the read-only types it can be written, by handing itself to the same creator's
 * writeConnectionInfo, so reading and writing share one class for the layout.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** A named, timed data holder (SwitchingParcelCreator 2). */
public final class ConnectionInfo extends BaseParcelable {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new SwitchingParcelCreator(2);
    public final String name;
    public final BundleHolder data;
    public final String origin;
    public final long time;

    public ConnectionInfo(String name, BundleHolder data, String origin, long time) {
        this.name = name;
        this.data = data;
        this.origin = origin;
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The caller's flags are passed through unchanged along with the object and parcel.
        SwitchingParcelCreator.writeConnectionInfo(this, dest, flags);
    }
}
