// Stands in for androidx.fragment.app.FragmentManager: adds and replaces the fragments of one
// FragmentActivity at once (no back stack, no saved state) and runs their lifecycle. Shown:
// v, w, y (its view added to the container, kept in G), t, H, then F once the activity is
// resumed; the activity's pause and resume hand E and F to each; leaving: E (if resumed), then
// B. A DialogFragment gets its dialog from S() after w, shown after t; dismissing it removes it.
package androidx.fragment.app;

import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class FragmentManager extends r0_2 {
    public final FragmentHostCallback host;
    /** The fragments added, in order. */
    public final ArrayList<Fragment> added = new ArrayList<>();
    /** The host activity is resumed, and so are the fragments added. */
    public boolean resumed;

    public FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    @Override
    void run(int op, int containerId, Fragment fragment) {
        if (op == 2) {
            for (Fragment other : new ArrayList<>(added)) {
                if (other != fragment && other.containerId == containerId) {
                    remove(other);
                }
            }
        }
        if (!added.contains(fragment)) {
            add(fragment, containerId);
        }
    }

    private void add(Fragment fragment, int containerId) {
        FragmentActivity activity = host.k;
        added.add(fragment);
        fragment.s = this;
        fragment.t_3 = host;
        fragment.containerId = containerId;
        fragment.v(activity);
        fragment.w(null);
        DialogFragment dialogFragment = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
        if (dialogFragment != null) {
            dialogFragment.j0 = false;
            dialogFragment.h0 = dialogFragment.S();
            dialogFragment.h0.setCancelable(dialogFragment.c0);
            dialogFragment.h0.setOnDismissListener(dialog -> {
                dialogFragment.j0 = true;
                remove(dialogFragment);
            });
        }
        ViewGroup container = containerId == 0 ? null : (ViewGroup) activity.findViewById(containerId);
        fragment.G = fragment.y(activity.getLayoutInflater(), container);
        if (fragment.G != null && container != null) {
            container.addView(fragment.G);
        }
        fragment.t();
        if (dialogFragment != null) {
            dialogFragment.h0.show();
        }
        fragment.H();
        if (resumed) {
            fragment.F();
        }
        if (fragment.C) {
            activity.invalidateOptionsMenu();
        }
    }

    /** Takes the fragment off its host: E (if resumed), its view (or dialog) goes, then B. */
    public void remove(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        if (resumed) {
            fragment.E();
        }
        if (fragment.G != null && fragment.G.getParent() != null) {
            ((ViewGroup) fragment.G.getParent()).removeView(fragment.G);
        }
        fragment.G = null;
        if (fragment instanceof DialogFragment) {
            DialogFragment dialogFragment = (DialogFragment) fragment;
            if (dialogFragment.h0.isShowing()) {
                dialogFragment.h0.dismiss();
            }
            dialogFragment.h0 = null;
            dialogFragment.k0 = false;
        }
        fragment.B();
        fragment.t_3 = null;
        fragment.s = null;
        if (fragment.C) {
            host.k.invalidateOptionsMenu();
        }
    }

    /** The activity resumed (F to each added fragment) or paused (E to each), once per change. */
    public void dispatchResumed(boolean resume) {
        if (resumed == resume) {
            return;
        }
        resumed = resume;
        for (Fragment fragment : new ArrayList<>(added)) {
            if (resume) {
                fragment.F();
            } else {
                fragment.E();
            }
        }
    }

    /** Lets each added fragment with a menu add its items. */
    public void dispatchCreateOptionsMenu(Menu menu) {
        for (Fragment fragment : added) {
            if (fragment.C) {
                fragment.x(menu);
            }
        }
    }

    /** Hands a picked item to the added fragments with a menu until one handles it. */
    public boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment fragment : added) {
            if (fragment.C && fragment.D(item)) {
                return true;
            }
        }
        return false;
    }
}
