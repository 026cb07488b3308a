/*
 * Pairs a Bundle with the IBinder to call back; both are set once and never changed.
 */
package app.games.session;

import android.os.Bundle;
import android.os.IBinder;

/** A bundle with its callback binder (ParcelCreator 28). */
public final class BundleCallback {
    public final Bundle bundle;
    public final IBinder callback;

    public BundleCallback(Bundle bundle, IBinder callback) {
        this.bundle = bundle;
        this.callback = callback;
    }
}
