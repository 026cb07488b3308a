/*
 * Immutable parcelable wrapping one int count; CREATOR lets Android rebuild it from a Parcel.
 */
package player;

import android.os.Parcelable;

/** A single count (ParcelCreator 20). */
public final class CountHolder extends app.parcel.BaseParcelable {
    public static final Parcelable.Creator<CountHolder> CREATOR = new lorrirex.ParcelCreator(20);
    public final int count;

    public CountHolder(int count) {
        this.count = count;
    }
}
