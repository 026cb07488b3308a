/*
 * Wraps a timeout action in its own Runnable, which just runs the action on the thread that
 * executes it.
 */
package tracking;

/** Posted on a TimerHost's handler: runs the action when the timer runs out. */
public final class TimeoutRunnable implements Runnable {
    public final Runnable onTimeout;

    public TimeoutRunnable(Runnable onTimeout) {
        this.onTimeout = onTimeout;
    }

    @Override
    public void run() {
        onTimeout.run();
    }
}
