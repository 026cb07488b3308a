/*
 * Pairs the upload step with the SQLite EventStore that it takes events from.
 */
package scheduling;

import storage.EventStore;

/** Sends the stored events; it reads them from its store. */
public final class Uploader {
    public final EventStore eventStore;

    public Uploader(EventStore eventStore) {
        this.eventStore = eventStore;
    }
}
