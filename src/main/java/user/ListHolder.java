/*
 * A parcelable wrapper around one list of phone numbers; the reference passed in is kept.
 */
package user;

import android.os.Parcelable;

import java.util.ArrayList;

/** A phone number list (SwitchingParcelCreator 17). */
public final class ListHolder extends app.parcel.BaseParcelable {
    /**
     * Android reads CREATOR by name when it unparcels this type.
     */
    public static final Parcelable.Creator<ListHolder> CREATOR = new app.parcel.SwitchingParcelCreator(17);
    public final ArrayList<auth.PhoneNumber> phoneNumbers;

    public ListHolder(ArrayList<auth.PhoneNumber> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }
}
