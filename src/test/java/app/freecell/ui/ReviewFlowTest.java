/*
 * Robolectric tests of RateDialogListener's play-again click. The fragment's static Random decides
 * whether a review is requested, and whatever the review does, the board must end up with a new
 * GameState. The review runs off the main thread, so the tests poll with idleUntil, sleeping and
 * idling the looper until the expected change appears. With PlayStoreDevice installed, the flow
 * launches PlayCoreDialogWrapperActivity and its result lets the deal move on; without it, the
 * request fails with a logged Play Store message and the deal still moves on.
 */
package app.freecell.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.function.BooleanSupplier;

import net.everydaygames.freecell.MainActivity;
import net.everydaygames.freecell.R;
import net.everydaygames.freecell.device.PlayStoreDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** "Play again" on the win dialog: a review now and then, and the next deal in every case. */
@RunWith(RobolectricTestRunner.class)
public class ReviewFlowTest {
    // The first nextInt(10) of Random(5) is 7: a review is asked.
    private static final long ASK_REVIEW = 5;

    private MainActivity activity;
    private RateDialogListener playAgain;

    @Before
    public void startEasyGame() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.easy_mode_button).performClick();
        shadowOf(getMainLooper()).idle();
        // As the win dialog builds its "play again" button
        dialogs.DialogHost winDialog = new dialogs.DialogHost();
        winDialog.fragment = activity.gameplayFragment;
        playAgain = new RateDialogListener(winDialog, 1);
    }

    /** Clicks "play again" with the draw seeded; returns the deal shown before the click. */
    private GameState clickPlayAgain(long seed) {
        GameState deal = GameplayFragment.gameView.tableau;
        // Seeding right before the click fixes the listener's draw, so the choice of the review
        // path is repeatable.
        GameplayFragment.random.setSeed(seed);
        playAgain.onClick(null, DialogInterface.BUTTON_POSITIVE);
        return deal;
    }

    /** The review request runs on its own thread: idles the main looper until done holds. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 10 ms, about three seconds, before the final assert fails the
        // test.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void reviewWithPlayStoreThenNextDeal() throws Exception {
        PlayStoreDevice.install();
        GameState deal = clickPlayAgain(ASK_REVIEW);
        ShadowActivity screen = shadowOf(activity);
        // The flow's activity starts asynchronously, so the test waits until one has been started.
        idleUntil(() -> screen.peekNextStartedActivity() != null);
        Intent flow = screen.getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), flow.getComponent().getClassName());
        PendingIntent confirmation = flow.getParcelableExtra("confirmation_intent");
        assertNotNull(confirmation);
        assertTrue(flow.hasExtra("window_flags"));
        assertNotNull(flow.getParcelableExtra("result_receiver"));
        // The deal does not change while the review flow is still open.
        assertSame(deal, GameplayFragment.gameView.tableau);

        // The review flow runs the store's confirmation and ends with its result.
        PlayCoreDialogWrapperActivity wrapper =
                Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, flow).setup().get();
        ShadowActivity.IntentSenderRequest card = shadowOf(wrapper).getLastIntentSenderRequest();
        assertEquals(confirmation.getIntentSender(), card.intentSender);
        // Returning RESULT_OK for the confirmation request ends the flow, and the next deal
        // follows.
        shadowOf(wrapper).callOnActivityResult(card.requestCode, Activity.RESULT_OK, null);
        idleUntil(() -> GameplayFragment.gameView.tableau != deal);

        // The store's quota is spent: a no-op answer, and the next deal starts with no flow.
        screen.clearNextStartedActivities();
        GameState second = clickPlayAgain(ASK_REVIEW);
        idleUntil(() -> GameplayFragment.gameView.tableau != second);
        // The same seed asks for a review again, yet no activity starts while the deal still
        // advances.
        assertNull(screen.getNextStartedActivity());
    }

    @Test
    public void reviewWithoutPlayStoreFailsThenNextDeal() throws Exception {
        GameState deal = clickPlayAgain(ASK_REVIEW);
        idleUntil(() -> GameplayFragment.gameView.tableau != deal);
        // Without the Play Store no activity starts; the failure only shows up in the log.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log ->
                log.msg.contains("Play Store app is either not installed")));
    }}
