// Stands in for androidx.activity.result.ActivityResultLauncher (R8 name d_2): a(input) starts the
// input through its contract under the launcher's request code; the host activity hands the result
// (an a_2) to the callback registered with it.
package androidx.activity.result;

import androidx.fragment.app.FragmentActivity;

public final class d_2 {
    public final FragmentActivity activity;
    public final int requestCode;
    public final c.b_2 contract;

    public d_2(FragmentActivity activity, int requestCode, c.b_2 contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    public void a(Object input) {
        contract.launch(activity, input, requestCode);
    }
}
