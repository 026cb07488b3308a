// Stands in for androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult: the input is an IntentSender. One that cannot be sent comes back as cancelled.
package c;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

public final class StartIntentSenderForResult extends ActivityResultContract {
    @Override
    public void launch(FragmentActivity activity, Object input, int requestCode) {
        try {
            activity.startIntentSenderForResult((IntentSender) input, requestCode, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // Posts the cancel with null data, where androidx posts it with an Intent that carries
            // the exception.
            new Handler(Looper.getMainLooper()).post(
                    () -> activity.dispatchResult(requestCode, Activity.RESULT_CANCELED, null));
        }
    }
}
