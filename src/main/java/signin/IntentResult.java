/*
 * A plain value holder: the version and result codes are kept as given, with the intent beside
 * them.
 */
package signin;

import android.content.Intent;

/** A versioned result code with its intent (SwitchingParcelCreator 5). */
public final class IntentResult {
    public final int versionCode, resultCode;
    public final Intent intent;

    public IntentResult(int versionCode, int resultCode, Intent intent) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }
}
