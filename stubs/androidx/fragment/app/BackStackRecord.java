// Stands in for androidx.fragment.app.BackStackRecord, a fragment transaction:
// doAddOp() records an op (1 add, 2 replace), commitInternal() commits by running the ops at once, in order.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {
    public final FragmentManager manager;
    /** Reordering allowed; ops here always run in the order given. */
    public boolean reorderingAllowed;
    public final ArrayList<Runnable> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public BackStackRecord doAddOp(int containerId, Fragment fragment, String tag, int op) {
        if (op != 1 && op != 2) {
            throw new IllegalArgumentException("Unknown cmd: " + op);
        }
        ops.add(() -> manager.run(op, containerId, fragment));
        return this;
    }

    /** Commits; returns -1 as nothing goes on a back stack. */
    public int commitInternal(boolean allowStateLoss) {
        // The library enqueues the transaction for the main thread; this runs each op at once.
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
        return -1;
    }
}
