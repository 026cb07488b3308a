// Stands in for androidx.activity.result.ActivityResultLauncher: launch(input) starts the
// input through its contract under the launcher's request code; the host activity hands the result
// (an ActivityResult) to the callback registered with it.
package androidx.activity.result;

import androidx.fragment.app.FragmentActivity;

/**
 * Built directly, unlike the library's abstract launcher that a registry creates, and it has no
 * unregister().
 */
public final class ActivityResultLauncher {
    public final FragmentActivity activity;
    public final int requestCode;
    public final c.ActivityResultContract contract;

    public ActivityResultLauncher(FragmentActivity activity, int requestCode, c.ActivityResultContract contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    public void launch(Object input) {
        contract.launch(activity, input, requestCode);
    }
}
