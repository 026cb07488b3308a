/*
 * Holds completion listeners until flush, then posts each one to the main looper. A flushed flag,
 * guarded by the queued list's lock, decides whether add queues a listener or posts it at once.
 */
package listeners;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import tasks.CompletionListener;

/**
 * The CompletionListeners of one task (androidx.emoji2.text.PlayCoreTask). They run on the main thread:
 * those added before completion once at flush, those added after at once.
 */
public final class ListenerQueue {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<CompletionListener> queued = new ArrayList<>();
    private boolean flushed;

    public void add(CompletionListener listener, androidx.emoji2.text.PlayCoreTask task) {
        synchronized (queued) {
            // Checked under the lock so that a flush running at the same time can neither miss
            // this listener nor run it twice.
            if (!flushed) {
                queued.add(listener);
                return;
            }
        }
        mainHandler.post(() -> listener.onComplete(task));
    }

    /** Runs the queued listeners once; called when the task completes. */
    public void flush(androidx.emoji2.text.PlayCoreTask task) {
        ArrayList<CompletionListener> listeners;
        synchronized (queued) {
            flushed = true;
            // The list is copied and cleared under the lock, then posted outside it. A second
            // flush finds the list empty and posts nothing.
            listeners = new ArrayList<>(queued);
            queued.clear();
        }
        for (CompletionListener listener : listeners) {
            mainHandler.post(() -> listener.onComplete(task));
        }
    }
}
