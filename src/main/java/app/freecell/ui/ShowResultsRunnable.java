package app.freecell.ui;

import android.app.Dialog;

import androidx.fragment.app.r0_2;

public final class ShowResultsRunnable implements Runnable {
    public final androidx.fragment.app.DialogFragment fragment;
    public final r0_2 fragmentManager;

    public ShowResultsRunnable(androidx.fragment.app.DialogFragment fragment, r0_2 fragmentManager) {
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void run() {
        fragment.c0 = false;
        Dialog dialog = fragment.h0;
        if (dialog != null) {
            // The dialog is made non-cancelable before the fragment is added.
            dialog.setCancelable(false);
        }
        fragment.j0 = false;
        fragment.k0 = true;
        r0_2 x = fragmentManager;
        // Adds the fragment to the given manager under the tag "quiz results".
        androidx.fragment.app.a_2 aVar = new androidx.fragment.app.a_2(x);
        aVar.o = true;
        aVar.e(0, fragment, "quiz results", 1);
        aVar.d(false);
    }
}
