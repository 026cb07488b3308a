package androidx.emoji2.text;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskSource;

/**
 * Stands in for the library's task class (the Play Core task): completes once with a
 * result or an exception, and tells its CompletionListeners on the main thread.
 */
public final class PlayCoreTask extends PendingTask {
    public boolean isComplete;
    public final Object lock = new Object();
    /** The listeners waiting for completion. */
    public final listeners.ListenerQueue listeners = new listeners.ListenerQueue();
    public Object result;
    public Exception exception;

    public PlayCoreTask() {
    }

    /** Fails the task. */
    public void setException(Exception exception) {
        if (!complete(null, exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Adds a listener; one added after completion still runs. */
    public PlayCoreTask addOnCompleteListener(CompletionListener listener) {
        listeners.add(listener, this);
        return this;
    }

    /** Completes with a result (exception null) or a failure; false if already complete. */
    public boolean complete(Object result, Exception exception) {
        synchronized (lock) {
            if (isComplete) {
                return false;
            }
            isComplete = true;
            this.result = result;
            this.exception = exception;
        }
        listeners.flush(this);
        return true;
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return isComplete && exception == null;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Object getResult() {
        // Gives null before completion or after a failure, where the Play Core task's getResult()
        // throws.
        synchronized (lock) {
            return result;
        }
    }

    @Override
    public PendingTask continueWithTask(TaskContinuation continuation) {
        TaskSource next = new TaskSource();
        addOnCompleteListener(task -> {
            Object answer = continuation.then(task);
            if (answer instanceof PlayCoreTask) {
                ((PlayCoreTask) answer).addOnCompleteListener(done -> next.task.complete(done.getResult(), done.getException()));
            } else {
                next.setResult(answer);
            }
        });
        return next.task;
    }
}
