// Stands in for the Play Store's review card, the target of the review service stand-in's
// confirmation intent.
package com.google.android.play.store;

import android.app.Activity;
import android.os.Bundle;

/** The user's review is taken as given: it finishes at once with RESULT_OK. */
public final class ReviewConfirmationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        finish();
    }
}
