/*
 * Starts MainActivity through its full lifecycle under Robolectric with no Play services set up,
 * then checks the main menu. It checks the signed-out greeting text, that each menu button exists,
 * and that the easy mode button is actually shown.
 */
package net.everydaygames.freecell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class MainActivityTest {
    @Test
    public void startsOnTheMainMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        TextView greeting = activity.findViewById(R.id.text_greeting);
        // The literal text fixes the greeting shown when no player is signed in.
        assertEquals("Hello, anonymous user (not signed in)", greeting.getText().toString());
        for (int id : new int[] {R.id.easy_mode_button, R.id.shareButton, R.id.show_achievements_button,
                R.id.show_leaderboards_button, R.id.sign_in_button}) {
            assertNotNull(activity.findViewById(id));
        }
        assertTrue(activity.findViewById(R.id.easy_mode_button).isShown());
    }
}
