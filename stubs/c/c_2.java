// Stands in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
// (R8 name c.c_2): the input is an Intent.
package c;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public final class c_2 extends b_2 {
    @Override
    public void launch(FragmentActivity activity, Object input, int requestCode) {
        activity.startActivityForResult((Intent) input, requestCode);
    }
}
