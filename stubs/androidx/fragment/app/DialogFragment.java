// Stands in for androidx.fragment.app.DialogFragment: S() (onCreateDialog) builds the dialog that
// FragmentManager shows when a transaction adds the fragment; dismissing the dialog removes it.
package androidx.fragment.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {
    /** Cancelable (back key, outside touch). */
    public boolean c0 = true;
    /** The dialog from S(), while added. */
    public Dialog h0;
    /** Dismissed. */
    public boolean j0;
    /** Shown by show() (a transaction), not by the app itself. */
    public boolean k0;

    public Dialog S() {
        return new Dialog(N());
    }
}
