/*
 * An enrolled phone number: when it was enrolled, a uid, a display name and the number, read
 * through SwitchingParcelCreator kind 24.
 */
package auth;

import android.os.Parcelable;

/** An enrolled phone number (SwitchingParcelCreator 24; enrolledAt is id 3). */
public final class PhoneNumber extends app.parcel.BaseParcelable {
    /**
     * Read-only: this class keeps BaseParcelable's writeToParcel, so writing one throws.
     */
    public static final Parcelable.Creator<PhoneNumber> CREATOR = new app.parcel.SwitchingParcelCreator(24);
    public final long enrolledAt;
    public final String uid, displayName, number;

    public PhoneNumber(long enrolledAt, String uid, String displayName, String number) {
        this.enrolledAt = enrolledAt;
        this.uid = uid;
        this.displayName = displayName;
        this.number = number;
    }
}
