// Stands in for androidx.appcompat.app.AlertController.AlertParams: the parts of a
// dialog that the builder AlertDialogBuilder collects.
package e;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    /** List items, and the listener told which one was picked. */
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemListener;
    public CharSequence positiveText, negativeText;
    public DialogInterface.OnClickListener positiveListener, negativeListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
