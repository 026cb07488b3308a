/*
 * Shows the main menu and sends its button clicks to the host activity. onAttach takes the host as
 * the listener. onCreateView inflates the layout, wires five buttons to onClick and keeps the
 * views that refreshView updates from greetingMessage and signedOut. onClick casts the listener to
 * MainActivity to start or resume play, share a link, show achievements or leaderboards, or begin
 * sign-in.
 */
package app.freecell.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.everydaygames.freecell.MainActivity;
import net.everydaygames.freecell.R;

/**
 * Main menu -- container for the core game options.
 */
public class MainMenuFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {
    /**
     * Assigned from the host context in onAttach and cleared in onDetach. onClick casts it to MainActivity, so
     * clicks need an attached host.
     */
    public MainMenuListener listener = null;

    public TextView greetingText;
    public View achievementsButton;
    public View leaderboardsButton;
    public View signInBar;
    public View rootView;
    public String greetingMessage = "Hello, anonymous user (not signed in)";
    public boolean signedOut = false;

    public MainMenuFragment() {
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // The host must implement MainMenuListener; otherwise attaching fails with a
            // ClassCastException that names the host.
            this.listener = (MainMenuListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement Listener");
        }
    }

    @Override
    public void onDetach() {
        called = true;
        this.listener = null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_mainmenu, container, false);
        int[] clickableIds = new int[]{
                R.id.easy_mode_button,
                R.id.shareButton,
                R.id.show_achievements_button,
                R.id.show_leaderboards_button,
                R.id.sign_in_button,
        };

        // Each id must exist in the inflated layout, otherwise findViewById returns null and
        // setting the listener throws.
        for (int clickableId : clickableIds) {
            rootView.findViewById(clickableId).setOnClickListener(this);
        }

        achievementsButton = rootView.findViewById(R.id.show_achievements_button);
        leaderboardsButton = rootView.findViewById(R.id.show_leaderboards_button);
        greetingText = rootView.findViewById(R.id.text_greeting);
        signInBar = rootView.findViewById(R.id.sign_in_bar);
        refreshView();
        return rootView;
    }

    @Override
    public void onStart() {
        called = true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.easy_mode_button){
            // A new game is dealt only when the gameplay fragment exists and is attached to an
            // activity, and its static game view has been built; the deal uses the static
            // settings. The switch to the gameplay fragment happens in every case.
            if (((MainActivity) listener).gameplayFragment != null && ((MainActivity) listener).gameplayFragment.getActivity() != null) {
                if (GameplayFragment.gameView != null){
                GameplayFragment.gameView.startGame(GameplayFragment.animationName, GameplayFragment.backgroundColorName, GameplayFragment.soundEnabled, GameplayFragment.autocompleteEnabled, GameplayFragment.messageEnabled);
                }
            }
            ((MainActivity) listener).switchToFragment(((MainActivity) listener).gameplayFragment);
        }
        if (view.getId() == R.id.shareButton) {

            String link = "https://share.cards.example/play";

            String message = "I like this game, I think you will too. \n" +
                    Uri.parse(link).toString();

            // A plain-text ACTION_SEND intent, wrapped in a chooser so the user picks which app
            // receives the message.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Try this FreeCell app!");
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            ((MainActivity) listener).startActivity(Intent.createChooser(shareIntent, "Share Link"));
        }

        if (view.getId() == R.id.show_achievements_button) {
            ((MainActivity) listener).showAchievements();
        } 

        if (view.getId() == R.id.show_leaderboards_button){
            ((MainActivity) listener).showLeaderboards();
        }

        if(view.getId() == R.id.sign_in_button){
            // Sign-in goes through the shared client held by MainActivity.gamesSignIn.
            app.games.session.SignInClient client = (app.games.session.SignInClient) MainActivity.gamesSignIn.client;
            app.games.session.SignInClient.execute(new actions.ClientAction(28, client));
        }
    }

    public void refreshView() {
        // Returns without doing anything until onCreateView has set rootView. onCreateView then
        // calls this method, so a greeting or sign-in state set before the view existed still
        // appears.
        if (rootView == null) {
            return;
        }
        greetingText.setText(greetingMessage);
        // Achievements and leaderboards are enabled only while signed in; the sign-in bar shows only
        // while signed out.
        achievementsButton.setEnabled(!signedOut);
        leaderboardsButton.setEnabled(!signedOut);
        signInBar.setVisibility(signedOut ? View.VISIBLE : View.GONE);
    }

}
