/*
 * Immutable parcelable holding a version, two flags and two ints; a ContentFilter carries one of
 * these in its options field.
 */
package lorrirex;

import android.os.Parcelable;

/** Options nested in a ContentFilter (ParcelCreator 4). */
public final class ContentOptions extends app.parcel.BaseParcelable {
    /**
     * Static creator that Android uses to rebuild these objects from a Parcel.
     */
    public static final Parcelable.Creator<ContentOptions> CREATOR = new lorrirex.ParcelCreator(4);
    public final int version;
    public final boolean flag, flag1;
    public final int first, second;

    public ContentOptions(int version, boolean flag, boolean flag1, int first, int second) {
        this.version = version;
        this.flag = flag;
        this.flag1 = flag1;
        this.first = first;
        this.second = second;
    }
}
