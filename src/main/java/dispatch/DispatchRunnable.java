/*
 * Delivers a failure later: when run, it calls the listener with the stored status and a null
 * value.
 */
package dispatch;

import listeners.ResultListener;

/** Hands a failure status to the listener when run (the sender and kind only name where it came from). */
public final class DispatchRunnable implements Runnable {
    public final ResultListener listener;
    public final int status;

    public DispatchRunnable(Object sender, ResultListener listener, int status, int kind) {
        this.listener = listener;
        this.status = status;
    }

    @Override
    public void run() {
        // The null value goes with the stored status, mirroring ResultRunnable, which sends status
        // 0 with a value.
        listener.onResult(status, null);
    }
}
