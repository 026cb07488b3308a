/*
 * Reacts to the end of a sign-in attempt. When the task succeeds and reports an authenticated
 * result, it marks the app signed in, builds the four game clients on the activity, clears the
 * menu's signed-out state, requests the current player so PlayerNameListener can set the greeting,
 * and uploads locally stored progress if any is pending. Otherwise it clears the signed-in flag
 * plus gamesClient, statsClient and playersClient, and switches the menu to its signed-out
 * greeting. The callback is held as a KeyEvent.Callback but must be a MainActivity, since it is
 * cast on every call.
 */
package app.signin;

import android.view.KeyEvent;
import android.widget.Toast;

import app.freecell.ui.GameProgress;
import app.freecell.ui.MainMenuFragment;
import app.freecell.ui.PlayerNameListener;

import net.everydaygames.freecell.MainActivity;
import net.everydaygames.freecell.R;

import app.games.session.PlayGames;
import app.games.session.PlayGamesClient;
import app.games.session.LeaderboardsClient;

import y2.OnCompleteListener;
import y2.Task;

public final class SignInListener implements OnCompleteListener {

    public final KeyEvent.Callback activity;
    public SignInListener(KeyEvent.Callback activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {

        MainActivity mainActivity = (MainActivity) activity;
        // A successful task alone is not enough: the result's isAuthenticated must also be true,
        // so a completed but unauthenticated attempt takes the signed-out branch.
        if (task.isSuccessful() && ((g2.AuthenticationResult) task.getResult()).isAuthenticated) {

            MainActivity.signedIn = true;

            // Each client is built right after its own PlayGames.ensureInitialized() call; keep that pairing when adding
            // or reordering clients.
            PlayGames.ensureInitialized();
            mainActivity.gamesClient = new PlayGamesClient(c.Preconditions.checkNotNull(PlayGames.getApiClient()));

            PlayGames.ensureInitialized();

            mainActivity.statsClient = new LeaderboardsClient(0,
                    c.Preconditions.checkNotNull(PlayGames.getApiClient()));

            PlayGames.ensureInitialized();
            mainActivity.playersClient = new PlayGamesClient(c.Preconditions.checkNotNull(PlayGames.getApiClient()));

            PlayGames.ensureInitialized();
            mainActivity.secondaryClient = new k4.SecondaryClient(29, c.Preconditions.checkNotNull(PlayGames.getApiClient()));

            // The menu fragment may not exist yet, so it is updated only when present.
            MainMenuFragment menuFragment = mainActivity.mainMenuFragment;
            if (menuFragment != null) {
                menuFragment.signedOut = false;
                menuFragment.refreshView();
            }

            PlayGamesClient playersClient = mainActivity.playersClient;
            // The name request goes through playersClient, which must already be assigned above.
            Task nameTask = playersClient.apiClient.submit(
                    c4.NoArgumentRequest.currentPlayer);

            nameTask
                    .addOnCompleteListener(new PlayerNameListener(mainActivity));

            // Upload any locally stored progress.
            GameProgress progress = mainActivity.progress;
            // The numeric fields count as pending when incrementSteps is non-zero or a score or
            // time is zero or more, so a negative value means nothing to upload; any one true flag
            // or pending value triggers the upload and its toast.
            if (progress.achievementOne || progress.achievementTwo || progress.achievementThree || progress.achievementFour
                    || progress.achievementFive || progress.achievementSeven || progress.achievementSix
                    || progress.achievementEight || progress.achievementNine || progress.achievementTen
                    || progress.incrementSteps != 0 || progress.pendingScore >= 0 || progress.secondPendingScore >= 0
                    || progress.pendingTime >= 0 || progress.achievementEleven || progress.achievementTwelve
                    || progress.achievementThirteen || progress.achievementFourteen || progress.achievementFifteen
                    || progress.achievementSixteen || progress.achievementSeventeen || progress.achievementTwentyOne
                    || progress.achievementTwentyTwo || progress.achievementTwentyThree || progress.achievementTwentyFour
                    || progress.achievementTwentyFive || progress.achievementTwentySix || progress.achievementTwentySeven
                    || progress.achievementTwentyEight || progress.achievementTwentyNine || progress.achievementThirtyOne
                    || progress.achievementThirty || progress.achievementThirtyTwo || progress.achievementThirtyThree
                    || progress.achievementThirtyFour || progress.achievementEighteen || progress.achievementNineteen
                    || progress.achievementTwenty) {
                mainActivity.uploadProgress();
                Toast.makeText(mainActivity, mainActivity.getString(R.string.your_progress_will_be_uploaded), Toast.LENGTH_LONG).show();
            }

        } else {
            MainActivity.signedIn = false;
            mainActivity.gamesClient = null;
            mainActivity.statsClient = null;
            mainActivity.playersClient = null;

            MainMenuFragment menuFragment = mainActivity.mainMenuFragment;
            if (menuFragment != null) {
                menuFragment.signedOut = true;
                menuFragment.refreshView();

                // The greeting is changed after the first refresh, and the second refresh shows
                // it.
                menuFragment.greetingMessage = mainActivity.getString(R.string.signed_out_greeting);
                menuFragment.refreshView();
            }
        }
    }
}
