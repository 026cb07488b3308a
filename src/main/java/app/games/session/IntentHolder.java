/*
 * Wraps an Intent for parcelling with creator code 27. The Intent is set once and never changed.
 */
package app.games.session;

import android.content.Intent;
import android.os.Parcelable;

/** Holds an Intent (ParcelCreator 27). */
public final class IntentHolder extends app.parcel.BaseParcelable {
    public static final Parcelable.Creator<IntentHolder> CREATOR = new lorrirex.ParcelCreator(27);
    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
