/*
 * Keeps the application context and a deleted flag. Callers use ensureActive before use, and it
 * throws IllegalStateException once the instance is deleted.
 */
package common;

import android.content.Context;

/** One app's instance of the library; unusable once deleted. */
public final class AppInstance {
    public final Context applicationContext;
    /**
     * Marked volatile so that a deletion made on one thread is seen by ensureActive on another.
     */
    public volatile boolean deleted;

    public AppInstance(Context context) {
        Context app = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null.
        this.applicationContext = app != null ? app : context;
    }

    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("The app instance was deleted");
        }
    }
}
