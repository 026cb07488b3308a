// Stands in for AppCompat's ListPopupWindow: its popup, its handler and its expand runnable.
package androidx.appcompat.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

public final class ListPopupWindow {
    public final PopupWindow popup;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Run after a long touch inside the popup: lets the popup cover the input method and re-lays it out. */
    public final Runnable expandRunnable;

    public ListPopupWindow(Context context) {
        popup = new PopupWindow(context);
        // AppCompat checks its drop-down list first and calls show(); this always calls update().
        expandRunnable = () -> {
            popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            popup.update();
        };
    }
}
