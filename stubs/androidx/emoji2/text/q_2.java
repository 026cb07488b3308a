package androidx.emoji2.text;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskSource;

/**
 * Stands in for the library's task class (the R8-renamed Play Core task): completes once with a
 * result or an exception, and tells its CompletionListeners on the main thread.
 */
public final class q_2 extends PendingTask {
    /** complete */
    public boolean a;
    /** lock */
    public final Object b = new Object();
    /** the listeners waiting for completion, a listeners.ListenerQueue */
    public final Object c = new listeners.ListenerQueue();
    /** result */
    public Object d;
    /** failure */
    public Exception e;

    public q_2() {
    }

    /** Successful. */
    public boolean g() {
        synchronized (b) {
            return a && e == null;
        }
    }

    /** The result. */
    public Object c() {
        synchronized (b) {
            return d;
        }
    }

    /** Fails the task. */
    public void i(Exception exception) {
        if (!complete(null, exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Adds a listener; one added after completion still runs. */
    public q_2 a(CompletionListener listener) {
        ((listeners.ListenerQueue) c).add(listener, this);
        return this;
    }

    /** Completes with a result (exception null) or a failure; false if already complete. */
    public boolean complete(Object result, Exception exception) {
        synchronized (b) {
            if (a) {
                return false;
            }
            a = true;
            d = result;
            e = exception;
        }
        ((listeners.ListenerQueue) c).flush(this);
        return true;
    }

    @Override
    public boolean isSuccessful() {
        return g();
    }

    @Override
    public Exception getException() {
        synchronized (b) {
            return e;
        }
    }

    @Override
    public Object getResult() {
        return c();
    }

    @Override
    public PendingTask continueWithTask(TaskContinuation continuation) {
        TaskSource next = new TaskSource();
        a(task -> {
            Object answer = continuation.then(task);
            if (answer instanceof q_2) {
                ((q_2) answer).a(done -> next.task.complete(done.c(), done.getException()));
            } else {
                next.setResult(answer);
            }
        });
        return next.task;
    }
}
