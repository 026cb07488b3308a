/*
 * PopupTouchListener's first constructor argument selects its behaviour. With 0, ACTION_DOWN is
 * consumed; with 1, ACTION_UP is passed on. With 2, a press held for 250 ms switches the given
 * ListPopupWindow to INPUT_METHOD_NOT_NEEDED, and a release before then cancels the switch.
 */
package app.freecell.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupTouchListenerTest {
    @Test
    public void touchDownIsConsumedOrStartsTheExpandDelay() {
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0);
        // Mode 0 consumes the down even with a null popup.
        assertTrue(new PopupTouchListener(0, null).onTouch(null, down));
        assertFalse(new PopupTouchListener(1, null).onTouch(null, up));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListPopupWindow list = new ListPopupWindow(activity);
        // popup is the list's inner PopupWindow; it is given content and a size so that
        // showAtLocation can show it over the activity.
        list.popup.setContentView(new View(activity));
        list.popup.setWidth(100);
        list.popup.setHeight(100);
        list.popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        PopupTouchListener expand = new PopupTouchListener(2, list);
        // Released before 250 ms: nothing happens.
        expand.onTouch(null, down);
        expand.onTouch(null, up);
        // Waiting 300 ms, past the delay, shows that the release cancelled the pending switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE, list.popup.getInputMethodMode());
        // Held: the popup is expanded over the input method.
        assertFalse(expand.onTouch(null, down));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(PopupWindow.INPUT_METHOD_NOT_NEEDED, list.popup.getInputMethodMode());
    }
}
