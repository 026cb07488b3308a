/*
 * A parcelable user profile of ids, contact texts, a verified flag and raw info, all stored as
 * given with no null checks.
 */
package user;

import android.os.Parcelable;

/** A user profile (SwitchingParcelCreator 20). */
public final class UserProfile extends app.parcel.BaseParcelable {
    /**
     * Android finds this field by the name CREATOR when it unparcels a UserProfile.
     */
    public static final Parcelable.Creator<UserProfile> CREATOR = new app.parcel.SwitchingParcelCreator(20);
    public final String userId, providerId, email, photoUrl, displayName, phone;
    public final boolean verified;
    /**
     * Kept as one string and not parsed here.
     */
    public final String rawInfo;

    public UserProfile(
            String userId, String providerId, String email, String photoUrl, String displayName,
            String phone, boolean verified, String rawInfo) {
        this.userId = userId;
        this.providerId = providerId;
        this.email = email;
        this.photoUrl = photoUrl;
        this.displayName = displayName;
        this.phone = phone;
        this.verified = verified;
        this.rawInfo = rawInfo;
    }
}
