/*
 * Has no fields: reading it consumes and discards the object and returns a fresh empty StatusInfo,
 * and writing one throws through BaseParcelable.
 */
package auth;

import android.os.Parcelable;

/** A status whose fields this app does not use; its CREATOR steps over the whole object. */
public final class StatusInfo extends app.parcel.BaseParcelable {
    public static final Parcelable.Creator<StatusInfo> CREATOR =
            new app.parcel.SkippingCreator<>(StatusInfo::new, StatusInfo[]::new);
}
