// Stands in for Play Core's PlayCoreDialogWrapperActivity (com.google.android.play:core), which no
// registry here serves: it runs the review flow's confirmation intent and reports back.
package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Reads the extras "confirmation_intent" (PendingIntent), "window_flags" (system UI flags, set on
 * its decor view) and "result_receiver" (ResultReceiver). It starts the confirmation intent for a
 * result, then sends the result code to the receiver and finishes; at once when there is no intent.
 */
public class PlayCoreDialogWrapperActivity extends Activity {
    private ResultReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        getWindow().getDecorView().setSystemUiVisibility(intent.getIntExtra("window_flags", 0));
        receiver = intent.getParcelableExtra("result_receiver");
        if (savedInstanceState != null) {
            // Recreated: the confirmation is already under way.
            return;
        }
        PendingIntent confirmation = intent.getParcelableExtra("confirmation_intent");
        if (confirmation == null) {
            report(RESULT_CANCELED);
            return;
        }
        try {
            startIntentSenderForResult(confirmation.getIntentSender(), 0, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            report(RESULT_CANCELED);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        report(resultCode);
    }

    private void report(int resultCode) {
        if (receiver != null) {
            receiver.send(resultCode, null);
        }
        finish();
    }
}
