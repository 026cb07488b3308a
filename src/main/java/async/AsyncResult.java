/*
 * A one-shot task. Completion stores a result or an exception under the lock, then calls the
 * listeners queued so far outside the lock. Listeners added after completion are called at once on
 * the adding thread. continueWithResult and continueWithTask chain a new task by adding a listener
 * that runs a transform on an executor and completes the new task from what it returns.
 */
package async;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A task completed once, by setResult or setException, with continuations run on an executor. */
public final class AsyncResult extends GameplayListener {
    /**
     * Listeners registered before completion; complete drains them exactly once.
     */
    private final List<CompletionListener> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        complete(result, null);
    }

    public void setException(Exception exception) {
        complete(null, exception);
    }

    private void complete(Object value, Exception failure) {
        List<CompletionListener> listeners;
        synchronized (this) {
            if (complete) {
                // A second completion, through either setter, throws.
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            // The list is copied and cleared under the lock, then called outside it. A listener
            // that calls back into this task, or adds another listener, then cannot deadlock or
            // change the list mid-loop.
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (CompletionListener listener : listeners) {
            listener.onTaskComplete(this);
        }
    }

    @Override
    public synchronized boolean isSuccessful() {
        // Returns false both before completion and after a failure.
        return complete && exception == null;
    }

    @Override
    public synchronized Object getResult() {
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public void addListener(CompletionListener listener) {
        synchronized (this) {
            // The check and the add share the lock with complete, so a listener is either queued
            // before the drain or sees complete already set; it is never lost.
            if (!complete) {
                waiting.add(listener);
                return;
            }
        }
        // Runs on the caller's thread, outside the lock.
        listener.onTaskComplete(this);
    }

    public AsyncResult continueWith(Executor executor, ResultTransform transform) {
        return continueWithResult(executor, transform);
    }

    /** Once this task is done, the new one gets what transform makes of it (or what it throws). */
    public AsyncResult continueWithResult(Executor executor, ResultTransform transform) {
        AsyncResult next = new AsyncResult();
        // The transform runs on the executor, not on the completing thread. For example, if
        // transform returns 5, next succeeds with 5; if it throws, next fails with that exception.
        addListener(done -> executor.execute(() -> {
            try {
                next.setResult(transform.transform(done));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    /** As continueWithResult, but transform returns a task, whose outcome the new one takes. */
    public AsyncResult continueWithTask(Executor executor, ResultTransform transform) {
        AsyncResult next = new AsyncResult();
        addListener(done -> executor.execute(() -> {
            // If transform returns null or something that is not a GameplayListener, the resulting
            // exception is caught below and becomes next's failure. Otherwise next takes on the
            // returned task's outcome when that task finishes.
            try {
                ((GameplayListener) transform.transform(done)).addListener(next::copy);
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    private void copy(GameplayListener done) {
        // A success is copied as the result; any other outcome is copied as the exception.
        if (done.isSuccessful()) {
            setResult(done.getResult());
        } else {
            setException(done.getException());
        }
    }
}
