/*
 * Delivers a success later: when run, it calls the listener with status 0 and the stored value.
 */
package dialogs;

import listeners.ResultListener;

/** Hands a value to the listener when run (the sender and kind only name where it came from). */
public final class ResultRunnable implements Runnable {
    public final ResultListener listener;
    public final Object value;

    public ResultRunnable(Object sender, ResultListener listener, Object value, int kind) {
        this.listener = listener;
        this.value = value;
    }

    @Override
    public void run() {
        // Status 0 marks success, as in ShowMenuDialogRunnable.
        listener.onResult(0, value);
    }
}
