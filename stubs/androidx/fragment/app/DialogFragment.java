// Stands in for androidx.fragment.app.DialogFragment: onCreateDialog() builds the dialog that
// FragmentManager shows when a transaction adds the fragment; dismissing the dialog removes it.
package androidx.fragment.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {
    /** Cancelable (back key, outside touch). */
    public boolean cancelable = true;
    /** The dialog from onCreateDialog(), while added. */
    public Dialog dialog;
    /** Dismissed. */
    public boolean dismissed;
    /** Shown by show() (a transaction), not by the app itself. */
    public boolean shownByMe;

    /**
     * The library's version takes the saved-state Bundle; this one takes none.
     */
    public Dialog onCreateDialog() {
        return new Dialog(requireContext());
    }
}
