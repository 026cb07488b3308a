/*
 * Shows a dialog fragment that cannot be cancelled, tagged "quiz results", when run. It marks the
 * fragment as shown and adds it through a reordering-allowed transaction on the given manager.
 */
package app.freecell.ui;

import android.app.Dialog;

import androidx.fragment.app.FragmentManager;

public final class ShowResultsRunnable implements Runnable {
    public final androidx.fragment.app.DialogFragment fragment;
    public final FragmentManager fragmentManager;

    public ShowResultsRunnable(androidx.fragment.app.DialogFragment fragment, FragmentManager fragmentManager) {
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void run() {
        fragment.cancelable = false;
        Dialog dialog = fragment.dialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        fragment.dismissed = false;
        fragment.shownByMe = true;
        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
        transaction.reorderingAllowed = true;
        transaction.doAddOp(0, fragment, "quiz results", 1);
        // commitInternal(false) is the ordinary commit that does not allow state loss.
        transaction.commitInternal(false);
    }
}
