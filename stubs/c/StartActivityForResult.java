// Stands in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult: the input is an Intent.
package c;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public final class StartActivityForResult extends ActivityResultContract {
    @Override
    public void launch(FragmentActivity activity, Object input, int requestCode) {
        activity.startActivityForResult((Intent) input, requestCode);
    }
}
