/*
 * Runs the report work the user's answer chose, as a Callable. With TRUE it sends all unsent
 * reports on the controller's worker executor. With any other value it clears them and returns a
 * task that is already complete.
 */
package tracking;

import crashreports.ReportController;

import dynamiclinks.TaggedTask;

import java.util.concurrent.Callable;

import util.Helpers;

/**
 * Kind 2, the only one used: the report work for the user's choice. The owner is a TaggedTask
 * whose secondary is the ReportController. TRUE sends the unsent reports, FALSE deletes them.
 */
public final class CaseCallable implements Callable {
    public final Object owner;
    public final Object value;

    public CaseCallable(Object owner, int kind, Object value) {
        this.owner = owner;
        this.value = value;
    }

    /** The task of the work. */
    @Override
    public Object call() {
        ReportController controller = (ReportController) ((TaggedTask) owner).secondary;
        if (Boolean.TRUE.equals(value)) {
            return controller.sender.sendAll(controller.worker.executor);
        }
        // Clears under the list's own lock, so it does not interleave with other code that locks
        // the same list.
        synchronized (controller.sender.unsent) {
            controller.sender.unsent.clear();
        }
        return Helpers.forResult(null);
    }
}
