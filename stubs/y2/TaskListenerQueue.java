package y2;

import java.util.ArrayDeque;

/** Stands in for the tasks library's listener queue: each listener runs once. */
public final class TaskListenerQueue {
    private final ArrayDeque<ListenerEntry> queue = new ArrayDeque<>();

    public void add(ListenerEntry listener) {
        synchronized (queue) {
            queue.add(listener);
        }
    }

    /** Hands each queued listener the completed task. */
    public void flush(Task task) {
        while (true) {
            ListenerEntry listener;
            synchronized (queue) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.run(task);
        }
    }
}
