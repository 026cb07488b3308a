/*
 * Writes each field as an int header followed by its value. For variable-size values, writePayload
 * calls beginObjectHeader, which writes the header with a zero placeholder and returns the data
 * start. writePayload then writes the value, and finishObjectHeader goes back to fill in the byte
 * count. Fixed-width values put their size directly in the header's upper half.
 */
package writer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.BiConsumer;

/**
 * Writes the safe-parcel format that reader.SafeParcelReader reads. Fixed-width fields put their
 * size in the header; the others get a 0xFFFF header and a size int filled in when they close. A
 * null value writes nothing, so the reader keeps its default.
 */
public final class SafeParcelWriter {
    /** Opens an object (id 20293) or a sized field; returns the start that finishObjectHeader takes. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        // The upper 16 bits 0xFFFF mark that a size int follows, and the lower bits hold the id,
        // so ids must fit in 16 bits.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the size of what was written since start into the size int before it. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder written by beginObjectHeader; for example, a start of 8 and
        // an end of 28 write 20 at position 4, then move the position back to 28.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // Size 4 goes in the upper half, so id 3 gives the header 0x00040003.
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // Booleans take a full 4-byte int of 1 or 0.
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        // Size 8 goes in the upper half, so id 2 gives 0x00080002, followed by the 8-byte value.
        parcel.writeInt(8 << 16 | id);
        parcel.writeLong(value);
    }

    public static void writeLongObject(Parcel parcel, int id, Long value) {
        // A null Long writes neither header nor value, so the reader keeps its default.
        if (value != null) {
            writeLong(parcel, id, value);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        writePayload(parcel, id, value, Parcel::writeString);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        writePayload(parcel, id, value, Parcel::writeStrongBinder);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        writePayload(parcel, id, value, Parcel::writeBundle);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        writePayload(parcel, id, value, (p, v) -> v.writeToParcel(p, flags));
    }

    /** The count, then each element as a 0 (null) or 1 marker and its own writeToParcel. */
    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] values, int flags) {
        writePayload(parcel, id, values, (p, v) -> p.writeTypedArray(v, flags));
    }

    private static <T> void writePayload(Parcel parcel, int id, T value, BiConsumer<Parcel, T> write) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            write.accept(parcel, value);
            finishObjectHeader(parcel, start);
        }
    }
}
