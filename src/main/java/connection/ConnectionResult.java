/*
 * Immutable record of a connection outcome: version, status code, an optional resolution
 * PendingIntent and a message. It is created from parcels by ParcelCreator 10.
 */
package connection;

import android.app.PendingIntent;
import android.os.Parcelable;

/** Outcome of a connection, with a resolution intent (ParcelCreator 10). */
public final class ConnectionResult extends app.parcel.BaseParcelable {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new lorrirex.ParcelCreator(10);
    public final int version, statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionResult(int version, int statusCode, PendingIntent resolution, String message) {
        this.version = version;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }
}
