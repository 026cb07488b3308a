/*
 * Static helpers that write call arguments which may be null into a binder transaction parcel,
 * each in a form the reading side can tell apart from a present value.
 */
package app.games.session;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

/** Writes the call fields that may be null. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeBinder(Parcel data, IInterface callback) {
        // A null callback becomes a null binder instead of failing on asBinder().
        data.writeStrongBinder(callback == null ? null : callback.asBinder());
    }

    /** int 1 and the bundle, or int 0 for none. */
    public static void writeBundle(Parcel data, Bundle bundle) {
        if (bundle == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
        }
    }
}
