/*
 * Ties a session id to its pack state. The state object is held by reference, so status changes
 * made through it show here too.
 */
package assetpacks;

/** One download session and the state of its pack. */
public final class SessionRecord {
    public final int sessionId;
    public final PackState state;

    public SessionRecord(int sessionId, PackState state) {
        this.sessionId = sessionId;
        this.state = state;
    }
}
