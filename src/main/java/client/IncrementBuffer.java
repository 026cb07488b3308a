/*
 * Holds pending achievement step counts keyed by id, guarded by lock. flush swaps the counts out
 * and sends each positive sum to the connection as a buffered increment.
 */
package client;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Achievement increments collected per id and sent as one sum each, one second after the first
 * (GamesRpcRequest kind 2 fills it and schedules the flush).
 */
public final class IncrementBuffer {
    public final GamesConnection connection;
    public final Object lock = new Object();
    /**
     * Cleared inside the lock at the start of flush, so increments that arrive during the sends
     * schedule a fresh flush.
     */
    public boolean flushScheduled;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<String, AtomicInteger> counts = new HashMap<>();

    public IncrementBuffer(GamesConnection connection) {
        this.connection = connection;
    }

    public void flush() {
        HashMap<String, AtomicInteger> sums;
        synchronized (lock) {
            flushScheduled = false;
            // Copying and clearing under the lock lets the sends run unlocked while new counts
            // start from an empty map. For example, three adds of 2 to one id go out as a single
            // increment of 6.
            sums = new HashMap<>(counts);
            counts.clear();
        }
        for (Map.Entry<String, AtomicInteger> sum : sums.entrySet()) {
            // Zero or negative sums are dropped instead of sent.
            if (sum.getValue().get() > 0) {
                connection.sendIncrement(null, sum.getKey(), sum.getValue().get(), false, true);
            }
        }
    }
}
