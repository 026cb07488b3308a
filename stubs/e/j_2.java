// Stands in for androidx.appcompat.app.AlertDialog.Builder (R8 name e.j_2): collects the dialog's
// parts in c (an e.f_2); a() builds a framework android.app.AlertDialog from them.
package e;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public final class j_2 {
    public final Object c;

    public j_2(android.content.Context context) {
        c = new f_2(context);
    }

    /** Positive button. */
    public j_2 d(int textId, DialogInterface.OnClickListener listener) {
        f_2 params = (f_2) c;
        params.positiveText = params.a.getText(textId);
        params.positiveListener = listener;
        return this;
    }

    /** Negative button. */
    public j_2 c(int textId, DialogInterface.OnClickListener listener) {
        f_2 params = (f_2) c;
        params.negativeText = params.a.getText(textId);
        params.negativeListener = listener;
        return this;
    }

    public Dialog a() {
        f_2 params = (f_2) c;
        AlertDialog.Builder builder = new AlertDialog.Builder(params.a)
                .setTitle(params.d)
                .setMessage(params.f)
                .setCancelable(params.m);
        if (params.o != null) {
            builder.setItems(params.o, params.q);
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
