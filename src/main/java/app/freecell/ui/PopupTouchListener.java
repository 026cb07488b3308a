/*
 * Touch listener whose kind chooses its behaviour: kinds 0 and 1 only consume a touch down. Any
 * other kind treats anchor as a ListPopupWindow and schedules its expandRunnable 250 ms after a
 * touch down inside the showing popup. Lifting the finger cancels that runnable, so only a held
 * press lets it run.
 */
package app.freecell.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * Touch listener whose behaviour is chosen by {@link #kind}: kinds 0 and 1 consume
 * ACTION_DOWN; any other kind, while the anchor's popup is showing, posts the anchor's
 * runnable after 250 ms on a touch down inside the popup and cancels it on ACTION_UP.
 */
public final class PopupTouchListener implements View.OnTouchListener {

    static final int KIND_DISMISS_ON_DOWN  = 0;
    static final int KIND_CONSUME_DOWN = 1;

    public final int kind;
    public final Object anchor;

    public PopupTouchListener(int kind, Object anchor) {
        this.kind = kind;
        this.anchor = anchor;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case KIND_DISMISS_ON_DOWN:
                return event.getAction() == MotionEvent.ACTION_DOWN;
            case KIND_CONSUME_DOWN:
                return event.getAction() == MotionEvent.ACTION_DOWN;
            default: {
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                if (action == MotionEvent.ACTION_DOWN) {
                    // In this kind the anchor must be a ListPopupWindow, or the cast throws.
                    ListPopupWindow helper = (ListPopupWindow) anchor;
                    PopupWindow popup = helper.popup;
                    // Only a touch inside the popup bounds, in the touched view's coordinates,
                    // starts the delay; with a popup 300 wide, x = 299 counts and x = 300 does
                    // not.
                    if (popup != null && popup.isShowing()
                        && (x >= 0 && x < helper.popup.getWidth()
                         && y >= 0 && y < helper.popup.getHeight())) {
                        helper.handler.postDelayed(helper.expandRunnable, 250L);
                    }
                }
                // Lifting before 250 ms removes the pending runnable so it never runs; once it has
                // run, removing it has no effect.
                if (action == MotionEvent.ACTION_UP) {
                    ((ListPopupWindow) anchor).handler.removeCallbacks(((ListPopupWindow) anchor).expandRunnable);
                }
                // Returning false leaves the touch to the view's own handling for every event.
                return false;
            }
        }
    }
}
