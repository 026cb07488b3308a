/*
 * Ties the tracker's timers to one Handler and its thread.
 */
package tracking;

import android.os.Handler;
import android.os.Looper;

/** Runs the tracker's timers on its worker thread, the handler's. */
public final class TimerHost {
    public final TrackerContext owner;
    public final Handler handler;

    public TimerHost(TrackerContext owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    public void checkOnWorkerThread() {
        // Compares the caller's Looper with the handler's; a thread without a Looper gets null,
        // which never matches, so that call throws too.
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
