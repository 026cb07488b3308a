// Stands in for androidx.fragment.app.FragmentManager: adds and replaces the fragments of one
// FragmentActivity at once (no back stack, no saved state) and runs their lifecycle. Shown:
// onAttach, onCreate, onCreateView (its view added to the container), onActivityCreated, onStart,
// then onResume once the activity is resumed; the activity's pause and resume hand onPause and
// onResume to each; leaving: onPause (if resumed), then onDetach. A DialogFragment gets its dialog
// from onCreateDialog() after onCreate, shown after onActivityCreated; dismissing it removes it.
package androidx.fragment.app;

import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class FragmentManager {
    public final FragmentHostCallback host;
    /** The fragments added, in order. */
    public final ArrayList<Fragment> added = new ArrayList<>();
    /** The host activity is resumed, and so are the fragments added. */
    public boolean resumed;

    public FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    /** Runs one transaction op now: 1 add, 2 replace (what else is in the container leaves). */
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
        FragmentActivity activity = host.activity;
        added.add(fragment);
        fragment.fragmentManager = this;
        fragment.host = host;
        fragment.containerId = containerId;
        fragment.onAttach(activity);
        fragment.onCreate(null);
        DialogFragment dialogFragment = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
        if (dialogFragment != null) {
            dialogFragment.dismissed = false;
            dialogFragment.dialog = dialogFragment.onCreateDialog();
            dialogFragment.dialog.setCancelable(dialogFragment.cancelable);
            dialogFragment.dialog.setOnDismissListener(dialog -> {
                dialogFragment.dismissed = true;
                remove(dialogFragment);
            });
        }
        ViewGroup container = containerId == 0 ? null : (ViewGroup) activity.findViewById(containerId);
        fragment.view = fragment.onCreateView(activity.getLayoutInflater(), container);
        if (fragment.view != null && container != null) {
            container.addView(fragment.view);
        }
        fragment.onActivityCreated();
        if (dialogFragment != null) {
            dialogFragment.dialog.show();
        }
        fragment.onStart();
        if (resumed) {
            fragment.onResume();
        }
        if (fragment.hasOptionsMenu) {
            activity.invalidateOptionsMenu();
        }
    }

    /** Takes the fragment off its host: E (if resumed), its view (or dialog) goes, then B. */
    public void remove(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        if (resumed) {
            fragment.onPause();
        }
        if (fragment.view != null && fragment.view.getParent() != null) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        fragment.view = null;
        if (fragment instanceof DialogFragment) {
            DialogFragment dialogFragment = (DialogFragment) fragment;
            if (dialogFragment.dialog.isShowing()) {
                dialogFragment.dialog.dismiss();
            }
            dialogFragment.dialog = null;
            dialogFragment.shownByMe = false;
        }
        // Leaving runs only onPause and onDetach. androidx also calls onStop, onDestroyView and
        // onDestroy between them, so none of those run here.
        fragment.onDetach();
        fragment.host = null;
        fragment.fragmentManager = null;
        if (fragment.hasOptionsMenu) {
            host.activity.invalidateOptionsMenu();
        }
    }

    /** The activity resumed (F to each added fragment) or paused (E to each), once per change. */
    public void dispatchResumed(boolean resume) {
        // Only the activity's resume and pause reach the fragments here. Its start, stop and
        // destroy are never passed on, while androidx moves fragments through those states as
        // well.
        if (resumed == resume) {
            return;
        }
        resumed = resume;
        for (Fragment fragment : new ArrayList<>(added)) {
            if (resume) {
                fragment.onResume();
            } else {
                fragment.onPause();
            }
        }
    }

    /** Lets each added fragment with a menu add its items. */
    public void dispatchCreateOptionsMenu(Menu menu) {
        // Only hasOptionsMenu is checked. androidx also skips hidden fragments and fragments whose
        // menu is set invisible.
        for (Fragment fragment : added) {
            if (fragment.hasOptionsMenu) {
                fragment.onCreateOptionsMenu(menu);
            }
        }
    }

    /** Hands a picked item to the added fragments with a menu until one handles it. */
    public boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment fragment : added) {
            if (fragment.hasOptionsMenu && fragment.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }
}
