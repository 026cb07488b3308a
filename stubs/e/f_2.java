// Stands in for androidx.appcompat.app.AlertController.AlertParams (R8 name e.f_2): the parts of a
// dialog that the builder e.j_2 collects.
package e;

import android.content.Context;
import android.content.DialogInterface;

public final class f_2 {
    public final Context a;
    /** Title. */
    public CharSequence d;
    /** Message. */
    public CharSequence f;
    /** Cancelable. */
    public boolean m = true;
    /** List items, and the listener told which one was picked. */
    public CharSequence[] o;
    public DialogInterface.OnClickListener q;
    public CharSequence positiveText, negativeText;
    public DialogInterface.OnClickListener positiveListener, negativeListener;

    public f_2(Context context) {
        a = context;
    }
}
