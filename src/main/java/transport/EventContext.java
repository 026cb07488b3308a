/*
 * An immutable key for stored events: EventStore matches contexts rows by backendName.
 */
package transport;

/** Where events go: the backend that they are to be sent to. */
public final class EventContext {
    public final String backendName;

    public EventContext(String backendName) {
        this.backendName = backendName;
    }
}
