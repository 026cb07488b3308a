/*
 * Immutable triple of name, version and value. It writes itself in the safe-parcel layout and is
 * read back through ParcelCreator 11.
 */
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import writer.SafeParcelWriter;

/** A name with a version and a value (ParcelCreator 11; value defaults to -1). */
public final class NamedValue extends app.parcel.BaseParcelable {
    public static final Parcelable.Creator<NamedValue> CREATOR = new lorrirex.ParcelCreator(11);
    public final String name;
    public final int version;
    public final long value;

    public NamedValue(String name, int version, long value) {
        this.name = name;
        this.version = version;
        this.value = value;
    }

    // Written as the elements of ParcelCreator.writeToParcel's arrays.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header records where the object starts, so finishObjectHeader can write the object's
        // total size once all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        // Field ids 1 to 3 tag each field, so the reading side must use the same ids.
        SafeParcelWriter.writeString(dest, 1, name);
        SafeParcelWriter.writeInt(dest, 2, version);
        SafeParcelWriter.writeLong(dest, 3, value);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
