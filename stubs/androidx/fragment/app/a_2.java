// Stands in for androidx.fragment.app.BackStackRecord (R8 name a_2), a fragment transaction:
// e() records an op (1 add, 2 replace), d() commits by running the ops at once, in order.
package androidx.fragment.app;

import java.util.ArrayList;

public final class a_2 {
    public final r0_2 manager;
    /** Reordering allowed; ops here always run in the order given. */
    public boolean o;
    public final ArrayList<Runnable> ops = new ArrayList<>();

    public a_2(r0_2 manager) {
        this.manager = manager;
    }

    public a_2 e(int containerId, Fragment fragment, String tag, int op) {
        if (op != 1 && op != 2) {
            throw new IllegalArgumentException("Unknown cmd: " + op);
        }
        ops.add(() -> manager.run(op, containerId, fragment));
        return this;
    }

    /** Commits; returns -1 as nothing goes on a back stack. */
    public int d(boolean allowStateLoss) {
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
        return -1;
    }
}
