/*
 * Declares an item type whose parcel creator builds instances from the no-argument constructor,
 * with a matching array factory for typed arrays.
 */
package account;

import android.os.Parcelable;

/** Item data whose fields this app does not use; its CREATOR steps over the whole object. */
public final class ItemData extends app.parcel.BaseParcelable {
    public static final Parcelable.Creator<ItemData> CREATOR =
            new app.parcel.SkippingCreator<>(ItemData::new, ItemData[]::new);
}
