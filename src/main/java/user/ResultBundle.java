/*
 * A plain holder that groups one result's parts: phone numbers, contact, a text, status and
 * session details. Unlike several of its parts, it does not itself extend the parcelable base, and
 * every field is kept as passed.
 */
package user;

import java.util.ArrayList;

/** Phone numbers, contact, status and session of one result (SwitchingParcelCreator 15). */
public final class ResultBundle {
    public final ArrayList<auth.PhoneNumber> phoneNumbers;
    public final ContactEntry contact;
    public final String text;
    public final auth.StatusInfo status;
    public final SessionDetails details;

    public ResultBundle(
            ArrayList<auth.PhoneNumber> phoneNumbers, ContactEntry contact, String text,
            auth.StatusInfo status, SessionDetails details) {
        this.phoneNumbers = phoneNumbers;
        this.contact = contact;
        this.text = text;
        this.status = status;
        this.details = details;
    }
}
