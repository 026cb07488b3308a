// Stands in for androidx.activity.result.contract.ActivityResultContract: how a
// launcher starts its input for a result. The contracts here all give an ActivityResult.
package c;

import androidx.fragment.app.FragmentActivity;

public abstract class ActivityResultContract {
    /**
     * androidx contracts only build the Intent and parse the result; here launch starts it itself.
     */
    public abstract void launch(FragmentActivity activity, Object input, int requestCode);
}
