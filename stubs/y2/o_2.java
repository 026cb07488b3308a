package y2;

import java.util.concurrent.Executor;

/**
 * Stands in for the tasks library's listener entry (R8 name y2.o_2): runs its listener on its
 * executor unless cancelled first. Kind 0 is a completion listener (d_2), 1 a success listener
 * (f_2), 2 a failure listener (e_2).
 */
public final class o_2 {
    public final Executor executor;
    public final int kind;
    private final Object lock = new Object();
    private Object listener;

    public o_2(Executor executor, d_2 listener) {
        this(executor, listener, 0);
    }

    public o_2(Executor executor, Object listener, int kind) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
    }

    /** Runs the listener for the completed task. */
    public void a(i_2 task) {
        executor.execute(() -> {
            Object target;
            synchronized (lock) {
                target = listener;
            }
            if (target == null) {
                return;
            }
            if (kind == 0) {
                ((d_2) target).g(task);
            } else if (kind == 1 && task.h()) {
                ((f_2) target).a(task.g());
            } else if (kind == 2 && !task.h()) {
                ((e_2) target).d(task.f());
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
