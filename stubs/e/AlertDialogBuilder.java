// Stands in for androidx.appcompat.app.AlertDialog.Builder: collects the dialog's
// parts in params; create() builds a framework android.app.AlertDialog from them.
package e;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public final class AlertDialogBuilder {
    public final AlertParams params;

    public AlertDialogBuilder(android.content.Context context) {
        params = new AlertParams(context);
    }

    /** Positive button. */
    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveText = params.context.getText(textId);
        params.positiveListener = listener;
        return this;
    }

    /** Negative button. */
    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.negativeText = params.context.getText(textId);
        params.negativeListener = listener;
        return this;
    }

    /**
     * The androidx Builder's create() also copies cancel, dismiss and key listeners onto its
     * dialog; these params have no place for them.
     */
    public Dialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable);
        if (params.items != null) {
            builder.setItems(params.items, params.itemListener);
        }
        if (params.positiveText != null) {
            builder.setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            builder.setNegativeButton(params.negativeText, params.negativeListener);
        }
        return builder.create();
    }
}
