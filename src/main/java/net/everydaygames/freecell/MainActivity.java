/*
 * Hosts the freecell game. onCreate loads saved progress, builds both fragments and the sign-in
 * helper, registers for preference changes and shows the menu. Won deals arrive through onGameWon
 * and go either to Play Games or into GameProgress, depending on the static signedIn flag.
 * uploadProgress later replays the kept progress and resets it. Achievements, leaderboards and the
 * Friends item are refused with a toast while signed out, and the Play Games calls assume
 * gamesClient and statsClient are already set.
 */
package net.everydaygames.freecell;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.BackStackRecord;

import app.freecell.ui.AchievementsListener;
import app.freecell.ui.ContentFilter;
import app.freecell.ui.FriendsFragment;
import app.freecell.ui.GameProgress;
import app.freecell.ui.GameplayFragment;
import app.freecell.ui.GameplayListener;
import app.freecell.ui.MainMenuFragment;
import app.freecell.ui.MainMenuListener;
import app.freecell.ui.PlayerNameListener;
import app.freecell.ui.PreferenceChangeListener;
import app.freecell.ui.StatIncrementListener;
import app.games.session.GamesRpcRequest;
import app.games.session.GamesSdk;

/**
 * The app's one activity: shows the main menu or the board in fragment_container and holds the
 * Play Games clients and the progress kept while signed out.
 */
public class MainActivity extends FragmentActivity
        implements GameplayListener, ContentFilter, MainMenuListener {
    // Play Games leaderboard loads: all-time scores of the public collection.
    private static final int TIME_SPAN_ALL_TIME = 2;
    private static final int COLLECTION_PUBLIC = 0;
    /**
     * Static, so every instance and the sign-in listener share one sign-in state, which the menu
     * and win methods branch on before any Play Games call.
     */
    public static boolean signedIn;
    public static signin.SignInHelper gamesSignIn;
    public app.games.session.PlayGamesClient gamesClient, playersClient;
    public app.games.session.LeaderboardsClient statsClient;
    public k4.SecondaryClient secondaryClient;
    public MainMenuFragment mainMenuFragment;
    public GameplayFragment gameplayFragment;
    /**
     * Wins kept while signed out. It is saved after every change, so it survives a restart until
     * uploadProgress sends it.
     */
    public GameProgress progress;
    public String playerName;
    /** Kept here: the preferences hold their listeners only weakly. */
    public PreferenceChangeListener preferenceListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GamesSdk.initialize(this);
        // Loaded first, because onGameWon and uploadProgress both read and write this object.
        progress = GameProgress.load(this);
        // The fragments exist before any sign-in result reaches the menu.
        mainMenuFragment = new MainMenuFragment();
        gameplayFragment = new GameplayFragment();
        gamesSignIn = new signin.SignInHelper(this, new app.signin.SignInListener(this));
        preferenceListener = new PreferenceChangeListener(this);
        PreferenceManager.getDefaultSharedPreferences(this)
                .registerOnSharedPreferenceChangeListener(preferenceListener);
        // The menu is shown last, once everything it may call back into exists.
        switchToFragment(mainMenuFragment);
    }

    /** Shows fragment in fragment_container in place of the one shown there. */
    public void switchToFragment(Fragment fragment) {
        // Builds the transaction directly on a BackStackRecord, with no tag, and commits it with
        // state loss not allowed.
        new BackStackRecord(getSupportFragmentManager()).doAddOp(R.id.fragment_container, fragment, null, 2).commitInternal(false);
    }

    /** Opens the service's achievements screen (request 5001); signed out, says so. */
    public void showAchievements() {
        if (!signedIn) {
            Toast.makeText(this, R.string.not_signed_in, Toast.LENGTH_LONG).show();
            return;
        }
        // One listener object takes both the success and the failure of the request.
        AchievementsListener listener = new AchievementsListener(this);
        gamesClient.apiClient.submit(c4.NoArgumentRequest.achievements).addOnSuccessListener(listener).addOnFailureListener(listener);
    }

    /** Opens the service's leaderboards screen (request 5001); signed out, says so. */
    public void showLeaderboards() {
        if (!signedIn) {
            Toast.makeText(this, R.string.not_signed_in, Toast.LENGTH_LONG).show();
            return;
        }
        // Failures go to handleException, which adds the status code when the exception carries
        // one.
        gamesClient.apiClient.submit(c4.NoArgumentRequest.leaderboards).addOnSuccessListener(new PlayerNameListener(this))
                .addOnFailureListener(e -> handleException(this, e, getString(R.string.leaderboards_exception)));
    }

    /** Sends the progress kept while signed out, then forgets it. */
    public void uploadProgress() {
        // achievement_ids is indexed in step with reachedAchievements, so it must hold at least as
        // many entries.
        String[] achievementIds = getResources().getStringArray(R.array.achievement_ids);
        boolean[] reached = progress.reachedAchievements();
        for (int i = 0; i < reached.length; i++) {
            if (reached[i]) {
                gamesClient.apiClient.submit(new GamesRpcRequest(1, 0, achievementIds[i]));
            }
        }
        // Wins counted offline go through addWins as one batch: for example, 3 offline wins send 3
        // to each win achievement.
        if (progress.incrementSteps != 0) {
            addWins(progress.incrementSteps);
        }
        // A negative value means nothing is pending, so that leaderboard is left untouched.
        if (progress.pendingScore >= 0) {
            statsClient.submitScore(getString(R.string.leaderboard_high_score), progress.pendingScore);
        }
        if (progress.pendingTime >= 0) {
            statsClient.submitScore(getString(R.string.leaderboard_best_time), progress.pendingTime);
        }
        if (progress.secondPendingScore >= 0) {
            // Goes through a load-then-submit, so the offline wins are added to the stored total
            // instead of replacing it.
            addGamesWon(progress.secondPendingScore);
        }
        // Progress is reset and saved only after every send has been started. If the process stops
        // before this point, the saved progress is unchanged and is replayed next time.
        progress = new GameProgress();
        progress.save(this);
    }

    /**
     * A won deal, from the board: signed in, it goes to the win achievements and the leaderboards;
     * signed out, it is kept in progress for the next sign-in.
     */
    public void onGameWon(int score, long elapsedMillis) {
        if (signedIn) {
            addWins(1);
            statsClient.submitScore(getString(R.string.leaderboard_high_score), score);
            statsClient.submitScore(getString(R.string.leaderboard_best_time), elapsedMillis);
            String gamesWon = getString(R.string.leaderboard_games_won);
            // Loads the current games-won entry; StatIncrementListener receives the result and
            // works from it.
            statsClient.loadScore(gamesWon, TIME_SPAN_ALL_TIME, COLLECTION_PUBLIC)
                    .addOnSuccessListener(new StatIncrementListener(statsClient, gamesWon, 0));
        } else {
            progress.incrementSteps++;
            // Keeps the best score: a pending 900 and a new 750 leave 900.
            progress.pendingScore = Math.max(progress.pendingScore, score);
            // A negative value means no time yet. Pending -1 and a win in 90000 ms store 90000; a
            // later 120000 leaves 90000, since the smaller value is kept.
            progress.pendingTime = progress.pendingTime < 0 ? elapsedMillis : Math.min(progress.pendingTime, elapsedMillis);
            // Counts offline wins and treats any negative value as zero: -1 becomes 1, then 2
            // after the next win.
            progress.secondPendingScore = Math.max(progress.secondPendingScore, 0) + 1;
            progress.save(this);
        }
    }

    // The first win's achievement shows its popup at once; the counting ones go in one buffered call.
    private void addWins(int wins) {
        gamesClient.apiClient.submit(new GamesRpcRequest(wins, 0, getString(R.string.achievement_first_win)));
        gamesClient.apiClient.submit(new GamesRpcRequest(wins, 3, getString(R.string.achievement_ten_wins)));
        gamesClient.apiClient.submit(new GamesRpcRequest(wins, 3, getString(R.string.achievement_hundred_wins)));
    }

    // Raises the games-won leaderboard by the wins kept while signed out.
    private void addGamesWon(long wins) {
        String gamesWon = getString(R.string.leaderboard_games_won);
        // The submit runs inside the success callback, so it happens only after the load succeeds;
        // a failed load sends nothing.
        statsClient.loadScore(gamesWon, TIME_SPAN_ALL_TIME, COLLECTION_PUBLIC).addOnSuccessListener(result -> {
            Object score = ((g2.AnnotatedData) result).data;
            // A missing stored score counts as 0: a raw 12 with 3 offline wins submits 15, and no
            // entry with 3 wins submits 3.
            statsClient.submitScore(gamesWon, (score == null ? 0 : ((k2.LeaderboardScore) score).getRawScore()) + wins);
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Friends: while the main menu shows.
        menu.removeItem(R.id.friends_menu);
        // A non-null fragmentManager is the test for the main menu fragment being attached.
        if (mainMenuFragment.fragmentManager != null) {
            menu.add(Menu.NONE, R.id.friends_menu, Menu.NONE, R.string.friends);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other items go to the default handling; the return of true below marks Friends as
        // handled in both branches.
        if (item.getItemId() != R.id.friends_menu) {
            return super.onOptionsItemSelected(item);
        }
        if (signedIn) {
            switchToFragment(new FriendsFragment());
        } else {
            Toast.makeText(this, R.string.not_signed_in, Toast.LENGTH_LONG).show();
        }
        return true;
    }

    /** Tells the user a call failed, with the status code of a failed Play Games call. */
    public static void handleException(Activity activity, Exception e, String message) {
        if (e instanceof api.ApiCallException) {
            // For example, message "Could not load" with status 4 becomes "Could not load (status
            // 4)"; other exceptions leave the message unchanged.
            message += " (status " + ((api.ApiCallException) e).status.code + ")";
        }
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
