/*
 * Runs MainActivity's Play Games features against GamesServiceStandIn, which each test installs
 * through PlayGamesDevice. Helpers start the activity and run the main looper, and idle(1) lets a
 * second pass where effects only show up after it. The @After hook resets static sign-in state, so
 * no test inherits another's sign-in. The tests cover silent sign-in, manual sign-in with a retry,
 * opening achievements and leaderboards, friends with consent given or declined, and uploads of
 * won deals, including across a simulated app restart.
 */
package net.everydaygames.freecell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.games.service.GamesScreenActivity;
import com.google.android.gms.games.service.GamesServiceStandIn;

import java.time.Duration;

import net.everydaygames.freecell.device.PlayGamesDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.freecell.ui.FriendsFragment;

/** The Play Games jobs, from the start of MainActivity against the Play Games service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesJobsTest {
    /**
     * Set up by PlayGamesDevice.install. Tests flip its switches and read back its counters and
     * scores.
     */
    GamesServiceStandIn service;
    MainActivity activity;

    @After
    public void endAppProcess() {
        // The next test class starts without this one's sign-in.
        PlayGamesDevice.newAppProcess();
    }

    /**
     * Builds and resumes a fresh MainActivity, then runs the work already due, so start-up effects
     * are visible before the test looks.
     */
    void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
    }

    /**
     * Moves the paused main looper's clock ahead by the given seconds and runs everything due; 0
     * runs only what is due now.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    String greeting() {
        return ((TextView) activity.findViewById(R.id.text_greeting)).getText().toString();
    }

    /**
     * Runs what the click posted, so the test sees its effect at once.
     */
    void click(int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    @Test
    public void startSignsInSilentlyOnceAndGreetsThePlayer() {
        service = PlayGamesDevice.install();
        start();
        assertEquals("Hello, Robin", greeting());
        // One call shows the silent sign-in at start ran exactly once.
        assertEquals(1, service.signInCalls);
        assertTrue(activity.findViewById(R.id.show_achievements_button).isEnabled());
        assertFalse(activity.findViewById(R.id.sign_in_bar).isShown());
    }

    @Test
    public void signInButtonRetriesOnceUploadsProgressAndGreets() {
        service = PlayGamesDevice.install();
        service.refuseSignIn = true;
        start();
        assertEquals(activity.getString(R.string.signed_out_greeting), greeting());
        assertTrue(activity.findViewById(R.id.sign_in_bar).isShown());
        // A win while signed out must be kept until sign-in; the checks below find it uploaded
        // afterwards.
        activity.onGameWon(250, 90_000);
        service.refuseSignIn = false;
        // The button's first attempt fails and its retry succeeds. That gives three calls in all:
        // the refused silent one, the failed one and the retry.
        service.failNextSignIn = true;
        click(R.id.sign_in_button);
        idle(1);
        assertEquals("Hello, Robin", greeting());
        assertEquals(3, service.signInCalls);
        assertEquals(activity.getString(R.string.your_progress_will_be_uploaded), ShadowToast.getTextOfLatestToast());
        assertEquals(1, service.steps(activity.getString(R.string.achievement_ten_wins)));
        assertEquals(250L, (long) service.scores.get(activity.getString(R.string.leaderboard_high_score)));
        assertEquals(1L, (long) service.scores.get(activity.getString(R.string.leaderboard_games_won)));
    }

    @Test
    public void achievementsAndLeaderboardsOpenTheServiceScreens() {
        service = PlayGamesDevice.install();
        start();
        click(R.id.show_achievements_button);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Both screens open for result with request code 5001, and the intent targets
        // GamesScreenActivity.
        assertEquals(5001, started.requestCode);
        assertEquals(GamesScreenActivity.class.getName(), started.intent.getComponent().getClassName());
        click(R.id.show_leaderboards_button);
        assertEquals(5001, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // Once the service reports no player, the button shows a toast with the failure text and
        // status instead of opening a screen.
        service.signedIn = false;
        click(R.id.show_achievements_button);
        assertEquals(activity.getString(R.string.achievements_exception) + " (status 4)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void friendsScreenListsFriendsAfterConsent() {
        service = PlayGamesDevice.install();
        service.friendsConsentNeeded = true;
        start();
        shadowOf(activity).clickMenuItem(R.id.friends_menu);
        View spinner = activity.findViewById(R.id.progress_bar);
        // The spinner is visible while loading, before the looper has run.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        idle(0);
        // The consent screen opens through the launcher; given, its OK reloads the list.
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        // Running GamesScreenActivity on the captured intent lets it handle the request before the
        // OK result is dispatched.
        Robolectric.buildActivity(GamesScreenActivity.class, consent.intent).setup();
        activity.dispatchResult(consent.requestCode, Activity.RESULT_OK, null);
        idle(0);
        ListView list = activity.findViewById(R.id.load_friends_game_list);
        // install added two friends, and the first one added is listed first.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Sam", list.getAdapter().getItem(0));
        assertEquals(View.GONE, spinner.getVisibility());

        click(R.id.back_button);
        assertTrue(activity.findViewById(R.id.text_greeting).isShown());
    }

    @Test
    public void declinedFriendsConsentReturnsToTheMenu() {
        service = PlayGamesDevice.install();
        service.friendsConsentNeeded = true;
        start();
        shadowOf(activity).clickMenuItem(R.id.friends_menu);
        idle(0);
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled consent returns to the main menu instead of loading the list.
        activity.dispatchResult(consent.requestCode, Activity.RESULT_CANCELED, null);
        idle(0);
        assertTrue(activity.findViewById(R.id.text_greeting).isShown());
    }

    @Test
    public void wonDealsReachTheServiceSignedInOrAtTheNextSignIn() {
        service = PlayGamesDevice.install();
        start();
        String tenWins = activity.getString(R.string.achievement_ten_wins);
        String gamesWon = activity.getString(R.string.leaderboard_games_won);
        // After this win, first_win advances at once, while ten_wins advances only after another
        // second passes.
        activity.onGameWon(300, 120_000);
        idle(0);
        assertEquals(1, service.steps(activity.getString(R.string.achievement_first_win)));
        assertEquals(0, service.steps(tenWins));
        idle(1);
        assertEquals(1, service.steps(tenWins));
        // A second win: games won becomes 2, high score keeps 300, and best time drops to 100000
        // because that board is lower-is-better.
        activity.onGameWon(200, 100_000);
        idle(1);
        assertEquals(2, service.steps(tenWins));
        assertEquals(2L, (long) service.scores.get(gamesWon));
        assertEquals(300L, (long) service.scores.get(activity.getString(R.string.leaderboard_high_score)));
        assertEquals(100_000L, (long) service.scores.get(activity.getString(R.string.leaderboard_best_time)));

        // Signed out, the win waits, across a restart of the app, for the next sign-in.
        service.refuseSignIn = true;
        start();
        activity.onGameWon(100, 80_000);
        service.refuseSignIn = false;
        // This clears the statics as a restart would, so the pending win must survive outside them
        // to reach the next sign-in.
        PlayGamesDevice.newAppProcess();
        start();
        idle(1);
        assertEquals(3, service.steps(tenWins));
        assertEquals(3L, (long) service.scores.get(gamesWon));
        // 80000 beats the earlier best of 100000, so it replaces it.
        assertEquals(80_000L, (long) service.scores.get(activity.getString(R.string.leaderboard_best_time)));
    }
}
