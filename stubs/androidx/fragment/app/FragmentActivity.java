// Stands in for androidx.fragment.app.FragmentActivity: an Activity that hosts fragments through
// the FragmentManager stand-in, hands its pause and resume and the options menu on to them, and
// keeps the activity-result launchers Fragment.L registers (their results come back through
// onActivityResult).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

public class FragmentActivity extends Activity {
    public final FragmentHostCallback host = new FragmentHostCallback(this);
    public final FragmentManager fragmentManager = new FragmentManager(host);
    /** Result callbacks by request code; codes start above the 16 bits the app's own codes use. */
    public final SparseArray<ActivityResultCallback> resultCallbacks = new SparseArray<>();
    public int nextRequestCode = 0x10000;

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    public ActivityResultLauncher registerForActivityResult(c.ActivityResultContract contract, ActivityResultCallback callback) {
        // Codes count up one by one from 0x10000, where androidx picks them at random from that
        // value upward. This registers at any time, while androidx throws once the activity is
        // started.
        int requestCode = nextRequestCode++;
        resultCallbacks.put(requestCode, callback);
        return new ActivityResultLauncher(this, requestCode, contract);
    }

    /** Delivers a launcher's result to its callback; other results go to the activity as usual. */
    public void dispatchResult(int requestCode, int resultCode, Intent data) {
        ActivityResultCallback callback = resultCallbacks.get(requestCode);
        if (callback != null) {
            callback.onActivityResult(new ActivityResult(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.dispatchResumed(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragmentManager.dispatchResumed(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        fragmentManager.dispatchCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return fragmentManager.dispatchOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
