package y2;

import java.util.concurrent.Executor;

/**
 * Stands in for the tasks library's listener entry: runs its listener on its
 * executor unless cancelled first. Kind 0 is a completion listener (OnCompleteListener), 1 a success listener
 * (OnSuccessListener), 2 a failure listener (OnFailureListener).
 */
public final class ListenerEntry {
    public final Executor executor;
    public final int kind;
    private final Object lock = new Object();
    private Object listener;

    public ListenerEntry(Executor executor, OnCompleteListener listener) {
        this(executor, listener, 0);
    }

    public ListenerEntry(Executor executor, Object listener, int kind) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
    }

    /** Runs the listener for the completed task. */
    public void run(Task task) {
        executor.execute(() -> {
            Object target;
            synchronized (lock) {
                target = listener;
            }
            if (target == null) {
                return;
            }
            // A failed task always reaches a kind 2 listener here, where the tasks library skips
            // failure listeners for a cancelled task, a state this stub lacks.
            if (kind == 0) {
                ((OnCompleteListener) target).onComplete(task);
            } else if (kind == 1 && task.isSuccessful()) {
                ((OnSuccessListener) target).onSuccess(task.getResult());
            } else if (kind == 2 && !task.isSuccessful()) {
                ((OnFailureListener) target).onFailure(task.getException());
            }
        });
    }

    /** Drops the listener, so that it never runs. */
    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
