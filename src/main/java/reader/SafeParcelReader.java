/*
 * Decodes safe-parcel data from an Android Parcel. validateObjectHeader opens an object and yields
 * its end. Every field reader first takes the size from the header through readSize, then either
 * checks it or uses it to land just past the payload, and ensureAtEnd closes the object. Any
 * mismatch throws BadParcelableException, leaving the parcel position wherever the read stopped.
 */
package reader;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads the safe-parcel format. An object is a header int with id 20293, a size int and its
 * fields; a field is a header int (id in the low 16 bits, payload size in the high 16 bits, or
 * 0xFFFF there and the size in the next int) and its payload.
 */
public final class SafeParcelReader {
    /**
     * Compared with the low 16 bits of the header only.
     */
    private static final int OBJECT_HEADER = 20293;

    /** Reads an object header and returns end, the position just past this object. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        // start is taken after the size has been read, so an extended size int is not counted in
        // the object's length.
        int start = parcel.dataPosition();
        // The (char) cast keeps only the low 16 bits, which hold the id; the high bits carry the
        // size and are ignored here.
        if ((char) header != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches int overflow from a huge size, and end > dataSize catches sizes that
        // run past the parcel's data.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** The payload size of a field, leaving the position at the payload's start. */
    public static int readSize(Parcel parcel, int header) {
        // For example, header 0x00040002 gives size 4 for id 2 without reading further, while
        // header 0xFFFF0002 reads the next int as the size.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    public static void ensureSize(Parcel parcel, int size, int expected) {
        // Fixed-width fields must state exactly their width: 4 for an int and 8 for a long.
        if (size != expected) {
            throw new BadParcelableException(
                    "Expected size " + expected + " got " + size + " at " + parcel.dataPosition());
        }
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end + " at " + parcel.dataPosition());
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Moves past the payload without reading it, so an unknown field id never breaks a read.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        ensureSize(parcel, readSize(parcel, header), 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        ensureSize(parcel, readSize(parcel, header), 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any non-zero int is true; for example, 2 reads as true.
        return readInt(parcel, header) != 0;
    }

    /** A size of 0 is a written null. */
    public static Long readLongObject(Parcel parcel, int header) {
        // Null is told apart by size alone: 0 gives null, 8 gives the long, and any other size
        // throws.
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        ensureSize(parcel, size, 8);
        return parcel.readLong();
    }

    public static String createString(Parcel parcel, int header) {
        return readPayload(parcel, header, Parcel::readString);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return readPayload(parcel, header, Parcel::readBundle);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return readPayload(parcel, header, Parcel::readStrongBinder);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readPayload(parcel, header, creator::createFromParcel);
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readPayload(parcel, header, p -> p.createTypedArray(creator));
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        return readPayload(parcel, header, Parcel::createStringArrayList);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readPayload(parcel, header, p -> p.createTypedArrayList(creator));
    }

    // A size of 0 gives null; otherwise the value is read and the position set past the payload.
    private static <T> T readPayload(Parcel parcel, int header, Function<Parcel, T> read) {
        // The size is read first, so the position is at the payload's start when it is captured.
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = read.apply(parcel);
        // Setting the position to start + size keeps the next field aligned even when read
        // consumes fewer bytes than the payload.
        parcel.setDataPosition(start + size);
        return value;
    }
}
