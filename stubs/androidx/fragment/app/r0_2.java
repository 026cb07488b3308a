// Stands in for androidx.fragment.app.FragmentManager under its R8 name r0_2, the type a
// transaction (a_2) is opened on; FragmentManager is the one class that does the work.
package androidx.fragment.app;

public abstract class r0_2 {
    /** Runs one transaction op now: 1 add, 2 replace (what else is in the container leaves). */
    abstract void run(int op, int containerId, Fragment fragment);
}
