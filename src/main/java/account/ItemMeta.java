/*
 * Declares an item meta type whose parcel creator builds instances from the no-argument
 * constructor, with a matching array factory for typed arrays.
 */
package account;

import android.os.Parcelable;

/** Item meta data whose fields this app does not use; its CREATOR steps over the whole object. */
public final class ItemMeta extends app.parcel.BaseParcelable {
    public static final Parcelable.Creator<ItemMeta> CREATOR =
            new app.parcel.SkippingCreator<>(ItemMeta::new, ItemMeta[]::new);
}
