package y2;

/**
 * Stands in for the Play services tasks library's task implementation: completes
 * once, then runs the listeners queued in listenerQueue on their executors.
 */
public final class TaskImpl extends Task {
    public final TaskListenerQueue listenerQueue = new TaskListenerQueue();
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public Object getResult() {
        // Gives null before completion and after a failure, where the tasks library throws
        // IllegalStateException and RuntimeExecutionException.
        synchronized (lock) {
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Task addOnCompleteListener(OnCompleteListener listener) {
        return add(new ListenerEntry(MainThreadExecutor.INSTANCE, listener));
    }

    @Override
    public Task addOnSuccessListener(OnSuccessListener listener) {
        return add(new ListenerEntry(MainThreadExecutor.INSTANCE, listener, 1));
    }

    @Override
    public Task addOnFailureListener(OnFailureListener listener) {
        return add(new ListenerEntry(MainThreadExecutor.INSTANCE, listener, 2));
    }

    private Task add(ListenerEntry listener) {
        listenerQueue.add(listener);
        q();
        return this;
    }

    public void setResult(Object value) {
        complete(value, null);
    }

    /**
     * A null e is accepted here and ends the task as a success with a null result, where the tasks
     * library throws for a null exception.
     */
    public void setException(Exception e) {
        complete(null, e);
    }

    private void complete(Object value, Exception e) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
        }
        listenerQueue.flush(this);
    }

    /** Runs the queued listeners if the task is already complete. */
    public void q() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }
}
