/*
 * A plain holder that ties one session's details to its account record and status; it does not
 * extend the parcelable base itself.
 */
package user;

/** A session with its account and status (SwitchingParcelCreator 19). */
public final class SessionRecord {
    public final SessionDetails details;
    public final AccountRecord account;
    public final auth.StatusInfo status;

    public SessionRecord(SessionDetails details, AccountRecord account, auth.StatusInfo status) {
        this.details = details;
        this.account = account;
        this.status = status;
    }
}
