/*
 * Static one-line aliases over reader.SafeParcelReader, with the same arguments and results. A
 * read goes in order: x reads the object header and returns its end. Each field header int the
 * caller reads is then passed to one typed reader, or to w to skip an unknown id. Finally, i
 * checks that the position equals that end.
 */
package parcelreader;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** The short names ParcelCreator calls; each hands on to reader.SafeParcelReader. */
public final class SafeParcelReader {
    public static int x(Parcel parcel) {
        return reader.SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int s(Parcel parcel, int header) {
        return reader.SafeParcelReader.readInt(parcel, header);
    }

    public static long t(Parcel parcel, int header) {
        return reader.SafeParcelReader.readLong(parcel, header);
    }

    public static boolean q(Parcel parcel, int header) {
        return reader.SafeParcelReader.readBoolean(parcel, header);
    }

    public static String e(Parcel parcel, int header) {
        return reader.SafeParcelReader.createString(parcel, header);
    }

    public static IBinder r(Parcel parcel, int header) {
        return reader.SafeParcelReader.readIBinder(parcel, header);
    }

    public static Bundle c(Parcel parcel, int header) {
        return reader.SafeParcelReader.createBundle(parcel, header);
    }

    public static <T extends Parcelable> T d(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return reader.SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T> T[] g(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return reader.SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    public static int v(Parcel parcel, int header) {
        return reader.SafeParcelReader.readSize(parcel, header);
    }

    /**
     * Skipping advances by the field's size, so an unknown id does not stop the read.
     */
    public static void w(Parcel parcel, int header) {
        reader.SafeParcelReader.skipUnknownField(parcel, header);
    }

    /**
     * Throws BadParcelableException when the fields read did not end exactly at the end returned
     * by x.
     */
    public static void i(Parcel parcel, int end) {
        reader.SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
