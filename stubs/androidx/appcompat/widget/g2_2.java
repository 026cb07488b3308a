// Stands in for AppCompat's ListPopupWindow: its popup (z), its handler (v) and its expand runnable (r).
package androidx.appcompat.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

public final class g2_2 {
    public final PopupWindow z;
    public final Handler v = new Handler(Looper.getMainLooper());
    /** Run after a long touch inside the popup: lets the popup cover the input method and re-lays it out. */
    public final Runnable r;

    public g2_2(Context context) {
        z = new PopupWindow(context);
        r = () -> {
            z.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            z.update();
        };
    }
}
