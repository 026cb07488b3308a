/*
 * Static one-line aliases over writer.SafeParcelWriter; each field writer takes the parcel, a
 * field id and the value. V begins an object and returns an int that is passed to Y once all of
 * that object's fields are written.
 */
package parcelwriter;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** The short names ParcelCreator.writeToParcel calls; each hands on to writer.SafeParcelWriter. */
public final class SafeParcelWriter {
    public static int V(Parcel parcel, int id) {
        return writer.SafeParcelWriter.beginObjectHeader(parcel, id);
    }

    /**
     * Each V is matched by exactly one Y with V's return value, after the last field of that
     * object.
     */
    public static void Y(Parcel parcel, int start) {
        writer.SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void M(Parcel parcel, int id, int value) {
        writer.SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void J(Parcel parcel, int id, boolean value) {
        writer.SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void Q(Parcel parcel, int id, String value) {
        writer.SafeParcelWriter.writeString(parcel, id, value);
    }

    public static void L(Parcel parcel, int id, IBinder value) {
        writer.SafeParcelWriter.writeIBinder(parcel, id, value);
    }

    public static void K(Parcel parcel, int id, Bundle value) {
        writer.SafeParcelWriter.writeBundle(parcel, id, value);
    }

    /**
     * flags are passed through unchanged to the Parcelable write.
     */
    public static void P(Parcel parcel, int id, Parcelable value, int flags) {
        writer.SafeParcelWriter.writeParcelable(parcel, id, value, flags);
    }

    public static <T extends Parcelable> void S(Parcel parcel, int id, T[] values, int flags) {
        writer.SafeParcelWriter.writeTypedArray(parcel, id, values, flags);
    }
}
