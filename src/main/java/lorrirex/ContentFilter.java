/*
 * Immutable parcelable filter that nests a ContentOptions alongside two flags, two int id arrays
 * and a count.
 */
package lorrirex;

import android.os.Parcelable;

/** Safe-parcel filter with its options and two id lists (ParcelCreator 8). */
public final class ContentFilter extends app.parcel.BaseParcelable {
    public static final Parcelable.Creator<ContentFilter> CREATOR = new lorrirex.ParcelCreator(8);
    public final ContentOptions options;
    public final boolean flag, flag1;
    public final int[] ids;
    public final int count;
    public final int[] ids1;

    public ContentFilter(
            ContentOptions options, boolean flag, boolean flag1, int[] ids, int count, int[] ids1) {
        this.options = options;
        this.flag = flag;
        this.flag1 = flag1;
        // Both arrays are stored by reference, and count does not depend on their lengths; nothing
        // here ties the three together.
        this.ids = ids;
        this.count = count;
        this.ids1 = ids1;
    }
}
