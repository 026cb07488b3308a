/*
 * Fills in the player's display name once the current-player request completes, storing it on the
 * activity and writing a greeting to the main menu before refreshing it. If the task failed, the
 * exception is reported with the players error text and the name stays at the fallback.
 */
package app.freecell.ui;

import android.content.Intent;

import net.everydaygames.freecell.MainActivity;
import net.everydaygames.freecell.R;

public final class PlayerNameListener
    implements y2.OnSuccessListener, y2.OnCompleteListener {
        public final MainActivity activity;

        public PlayerNameListener(MainActivity mainActivity) {
            activity = mainActivity;
        }

        @Override
        public void onSuccess(Object result) {
                Intent intent = (Intent) result;
                activity.startActivityForResult(intent, 5001);
        }

        @Override
        public void onComplete(y2.Task task) {
                // Fallback kept when the lookup fails, giving the greeting "Hello, ???".
                String playerName = "???";

                if (task.isSuccessful()) {
                    g2.Player player = (g2.Player) task.getResult();
                    playerName = player.getDisplayName();
                } else {
                    MainActivity.handleException(activity, task.getException(), activity.getString(R.string.players_exception));
                }

            activity.playerName = playerName;

            MainMenuFragment mainMenu = activity.mainMenuFragment;

            mainMenu.greetingMessage = "Hello, " + playerName;
            mainMenu.refreshView();
        }

    }
