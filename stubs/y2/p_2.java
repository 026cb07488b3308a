package y2;

import java.util.ArrayDeque;

/** Stands in for the tasks library's listener queue (R8 name y2.p_2): each listener runs once. */
public final class p_2 {
    private final ArrayDeque<o_2> queue = new ArrayDeque<>();

    public void b(o_2 listener) {
        synchronized (queue) {
            queue.add(listener);
        }
    }

    /** Hands each queued listener the completed task. */
    public void a(i_2 task) {
        while (true) {
            o_2 listener;
            synchronized (queue) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.a(task);
        }
    }
}
