/*
 * A parcelable contact record of two texts and a list of auth.PhoneNumber values; the list
 * reference is kept as passed, without a copy.
 */
package user;

import android.os.Parcelable;

import java.util.ArrayList;

/** Two texts and a phone number list (SwitchingParcelCreator 16). */
public final class ContactEntry extends app.parcel.BaseParcelable {
    /**
     * Unparcelling finds this field by its name, CREATOR.
     */
    public static final Parcelable.Creator<ContactEntry> CREATOR = new app.parcel.SwitchingParcelCreator(16);
    public final String firstText, secondText;
    public final ArrayList<auth.PhoneNumber> phoneNumbers;

    public ContactEntry(String firstText, String secondText, ArrayList<auth.PhoneNumber> phoneNumbers) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.phoneNumbers = phoneNumbers;
    }
}
