/*
 * Holds the context and clock that backends are built from, keeping both as given.
 */
package backends;

import android.content.Context;

/** Makes the transport backends, with the app's context and a clock. */
public final class BackendFactory {
    public final Context context;
    public final TimeSource clock;

    public BackendFactory(Context context, TimeSource clock) {
        this.context = context;
        this.clock = clock;
    }
}
