/*
 * Hosts the FreeCell board inside a fragment: onCreate records the screen size, and onCreateView
 * builds a BoardView from that size and the saved preferences, puts it behind the layout's buttons
 * and starts a game. The board is kept in a static field, so the nested menu dialog and this
 * fragment's handlers all reach the same instance. onPause releases the board's SoundPool and
 * onResume builds a new one and reloads five sounds, so sound playback relies on onResume having
 * run since the last onPause. Button presses reach onClick, which picks an action by view id,
 * while New Game has its own handler that either confirms or restarts.
 */
package app.freecell.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Random;

import net.everydaygames.freecell.MainActivity;
import net.everydaygames.freecell.R;
import net.everydaygames.freecell.SettingsActivity;

public class GameplayFragment extends Fragment
        implements View.OnClickListener {

    // Global constants
    public static final Random random = new Random();

    // Global variables
    public Context context;
    /**
     * Static and assigned in onCreateView, so it refers to the most recently built board; onPause,
     * onResume and MainMenuDialog dereference it and assume onCreateView has already run.
     */
    public static BoardView gameView;
    public ImageButton newGameButton;
    public DisplayMetrics metrics;
    public int screenWidth, screenHeight;
    public SharedPreferences preferences;

    /**
     * These four counters are cleared to zero each time New Game is pressed.
     */
    public long lastClickTime = 0L;
    public int touchCountX = 0, touchCountY = 0, touchCountZ = 0;

    /*
     * Callback to MainActivity.
     */
    public static GameplayListener listener = null;

    /**
     * Callback to MainActivity.
     */
    public ContentFilter callback = null;

    // Saved variables for Preferences
    public static String animationName, backgroundColorName;
    /**
     * Loaded from the default preferences in onCreateView and copied into the board; soundEnabled
     * is also flipped by the audio button.
     */
    public static boolean soundEnabled, messageEnabled, autocompleteEnabled;


    // Required empty public constructor
    public GameplayFragment() {
        // Do nothing.
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The failed cast is rethrown with the context's name, so a host lacking either
            // interface fails at attach time rather than on a later click.
            listener = (GameplayListener) context;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement Listener");
        }
        try {
            callback = (ContentFilter) context;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement Callback");
        }
    }


    @Override
    public final void onDetach() {
        super.onDetach();
        // The static field would otherwise keep pointing at the old activity after the fragment
        // leaves it.
        listener = null;
        callback = null;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enable the options menu
        if (!hasOptionsMenu) {
            // The flag is set directly, and a visible, added fragment also asks its activity to
            // rebuild the menu so the background colour item shows at once.
            hasOptionsMenu = true;
            if (isAdded() && !isHidden()) {
                host.activity.invalidateOptionsMenu();
            }
        }

        // Get the device metrics and save the screen size
        metrics = new DisplayMetrics();
        // BoardView is built in onCreateView from screenWidth and screenHeight, so these must be set before onCreateView
        // runs; until then both are 0.
        getActivity().getWindowManager().getDefaultDisplay()
                .getMetrics(metrics);
        // widthPixels is already an int, so the ceil leaves it unchanged: 1080 becomes 1080.0 and
        // casts back to 1080.
        screenWidth = (int) Math.ceil(metrics.widthPixels);
        screenHeight = (int) Math.ceil(metrics.heightPixels);
    }


    @Override
    public final void onCreateOptionsMenu(Menu menu) {
        // Item id 1 in group 0; onOptionsItemSelected checks for that same id, so the two values
        // must match.
        menu.add(0, 1, Menu.NONE, R.string.background_color);
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Other ids return false so the activity can handle them; id 1 shows the dialog and
        // returns true.
        if (item.getItemId() == 1) {
            // Display a popup to allow the user to change the board color
            String[] colorNames = requireContext().getResources()
                    .getStringArray(R.array.colorChoices);
            e.AlertDialogBuilder builder = new e.AlertDialogBuilder(context);
            e.AlertParams params = builder.params;
            params.title = params.context.getText(R.string.background_color);

            // The dialog items and colorNames both come from R.array.colorChoices, so the index of
            // the tapped item also indexes colorNames.
            ColorPickerListener colorListener = new ColorPickerListener(this, colorNames);
            params.items = params.context.getResources().getTextArray(R.array.colorChoices);
            params.itemListener = colorListener;

            builder.create().show();
        }
        else {
            return false;
        }
        return true;
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Until onResume runs again, soundPool stays null.
        gameView.paused = true;
        gameView.soundPool.release();
        gameView.soundPool = null;
    }


    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        gameView.paused = false;

        // Load the game sounds
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(14)
                .setContentType(4)
                .build();
        // At most four sounds can play at the same time.
        gameView.soundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .setMaxStreams(4)
                .build();
        // Keys 1 to 5 map to pool sample ids; the hint path's playSound(2), for example, uses key
        // 2, which is loaded from card_fan.
        gameView.soundIds = new SparseIntArray(5);
        gameView.soundIds.put(1, gameView.soundPool.load(activity, R.raw.applause_y, 1));
        gameView.soundIds.put(2, gameView.soundPool.load(activity, R.raw.card_fan, 1));
        gameView.soundIds.put(3, gameView.soundPool.load(activity, R.raw.card_slide, 1));
        gameView.soundIds.put(4, gameView.soundPool.load(activity, R.raw.card_shove, 1));
        gameView.soundIds.put(5, gameView.soundPool.load(activity, R.raw.completetask, 1));

        // Immersive full-screen flags
        gameView.setSystemUiVisibility(3846);
    }


    @Override
    public final void onActivityCreated() {
        super.onActivityCreated();
        // While this activity is in front, the volume keys change the music stream.
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_gameplay, container, false);

        // Assign listeners
        int[] ids = new int[] {R.id.newGameButton, R.id.main_menu_button,
                R.id.settings_button, R.id.hintsButton, R.id.audio_button,
                R.id.rulesButton, R.id.gameplay_leaderboards_button,
                R.id.gameplay_achievements_button};

        // Each of the eight ids gets this fragment as its listener; newGameButton later gets its
        // own lambda, which replaces this one, so onClick never sees that button.
        for (int id : ids) {
            v.findViewById(id).setOnClickListener(this);
        }

        RelativeLayout mainView = v.findViewById(R.id.relativeLayout);

        context = v.getContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        SharedPreferences stats = context.getSharedPreferences("prefStatistics"
                , Context.MODE_PRIVATE);

        View scoreBar = v.findViewById(R.id.score_bar);

        // The board takes the screen size saved in onCreate, the layout it will be added to, the
        // preferences and this fragment.
        gameView = new BoardView(context, preferences, mainView, screenWidth,
                screenHeight, this);

        // Initialize preferences
        newGameButton = v.findViewById(R.id.newGameButton);
        ImageButton button = v.findViewById(R.id.rulesButton);
        v.findViewById(R.id.gameplay_achievements_button);
        v.findViewById(R.id.gameplay_leaderboards_button);

        // When a key is missing, the animation name is null, the colour is Green and the three
        // flags are true.
        animationName = preferences.getString("pref_animationList", null);
        backgroundColorName = preferences.getString("pref_backgroundColorList", "Green");
        soundEnabled = preferences.getBoolean("pref_soundEnabled", true);
        messageEnabled = preferences.getBoolean("pref_messageEnabled", true);
        autocompleteEnabled = preferences.getBoolean("pref_autocompleteEnabled", true);

        // Update game preferences
        gameView.animationName = animationName;
        gameView.setMyBackgroundColor(backgroundColorName);
        gameView.soundEnabled = soundEnabled;
        gameView.messageEnabled = messageEnabled;
        gameView.autocompleteEnabled = autocompleteEnabled;

        // Set click listener for New Game button
        newGameButton.setOnClickListener(view -> {
            lastClickTime = 0L;
            touchCountX = 0;
            touchCountY = 0;
            touchCountZ = 0;
            gameView.confirm = false;
            // A game still in progress with moveDepth under 3 asks for confirmation: moveDepth 2
            // shows NewGameDialog, while moveDepth 3 or a finished game restarts at once.
            if (!gameView.getGameOver() && gameView.moveDepth < 3) {
                NewGameDialog newDialog = new NewGameDialog();
                FragmentManager fm = fragmentManager;
                // Show the dialog on the UI thread
                getActivity().runOnUiThread(
                        new ShowResultsRunnable(newDialog, fm));
            }
            else {
                // initGame runs before startGame, and startGame receives the static preference
                // values read when this view was created.
                gameView.initGame();
                gameView.startGame(animationName, backgroundColorName, soundEnabled,
                        autocompleteEnabled, messageEnabled);
            }
        });

        // Add game board to UI
        mainView.addView(gameView, 0);
        // The game only starts while getActivity() returns non-null.
        if (getActivity() != null && gameView != null) {
            // The board was added at index 0, so it is drawn beneath the buttons in the same
            // layout; the game then starts with the stored preferences.
            gameView.startGame(animationName, backgroundColorName, soundEnabled,
                    autocompleteEnabled, messageEnabled);
        }
        return v;
    }


    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.audio_button:

                soundEnabled = !soundEnabled;
                // findViewById on the clicked view matches the view itself, so audioButton is the
                // button that was pressed, and its icon follows the new value.
                ImageView audioButton = view.findViewById(R.id.audio_button);
                if (soundEnabled) {
                    audioButton.setImageResource(R.drawable.ic_baseline_volume_up_24);
                }
                else {
                    audioButton.setImageResource(R.drawable.ic_baseline_volume_off_24);
                }
                // Now update game board preference without having to restart.
                if (gameView != null) {
                    // Copying the flag into the board takes effect at once, without rebuilding the
                    // view.
                    gameView.soundEnabled = soundEnabled;
                }
                break;

            case R.id.gameplay_achievements_button:
                ((MainActivity) listener).showAchievements();
                break;

            case R.id.gameplay_leaderboards_button:
                ((MainActivity) listener).showLeaderboards();
                break;

            case R.id.hintsButton: {
                // hintCount goes up on every press, while the message depends only on hintedCount.
                gameView.showHints(true);
                gameView.hintCount++;
                // The freecell message only appears at hintedCount 0. It reports a move when
                // countEmptyFreeCells is above 0, and plays sound 2 otherwise.
                if (gameView.hintedCount == 0) {
                    int moveCount = gameView.tableau.countEmptyFreeCells();
                    Resources resources = gameView.resources;
                    TextView messageView = gameView.messageView;
                    if (moveCount > 0) {
                        messageView.setText(resources.getString(R.string.move_to_freecell));
                    }
                    else {
                        messageView.setText(resources.getString(R.string.sorry_no_moves));
                        gameView.playSound(2);
                    }
                }
                // Every press posts another hintRunnable to the board's handler for two seconds
                // later, so quick presses queue several runs.
                gameView.handler.postDelayed(gameView.hintRunnable, 2000L);
                break;
            }

            case R.id.main_menu_button:
                // As with New Game, the dialog is shown through ShowResultsRunnable posted on the
                // UI thread.
                MainMenuDialog mainMenuDialog = new MainMenuDialog();
                FragmentManager fm = fragmentManager;

                // Show the dialog on the UI thread
                getActivity().runOnUiThread(
                        new ShowResultsRunnable(mainMenuDialog, fm));
                break;

            case R.id.rulesButton: {
                // Display the rules of the game
                e.AlertDialogBuilder builder = new e.AlertDialogBuilder(gameView.getContext());
                String title = gameView.getResources().getString(R.string.rules_title);
                e.AlertParams params = builder.params;
                params.title = title;
                params.cancelable = false;
                String message = gameView.getResources()
                        .getString(R.string.rules_dialog_message);
                params.message = message;
                // Cancelable is false, so the rules dialog closes only through this button;
                // dialogShowing is set before show so the board knows a dialog is open.
                builder.setPositiveButton(R.string.dismiss, new DialogClickListener(gameView, DialogClickListener.KIND_IMMERSIVE_CONFIRM));
                gameView.dialogShowing = true;
                params.cancelable = false;
                builder.create().show();
                break;
            }

            case R.id.settings_button: {
                // The settings screen is started from the board's context; this class reads the
                // preferences only in onCreateView, so new values reach it when the view is next
                // created.
                Context boardContext = gameView.context;
                boardContext.startActivity(new Intent(boardContext, SettingsActivity.class));
                break;
            }

            default:
                break;
        }
    }

    /**
     * Static, so it cannot reach a fragment instance and reads the board through the static
     * gameView field.
     */
    public static class MainMenuDialog extends DialogFragment {
        @Override
        public final Dialog onCreateDialog() {
            Context context = getActivity();
            e.AlertDialogBuilder builder = new e.AlertDialogBuilder(context);

            // A finished game gets the short message, and a game in progress gets the full one;
            // the positive button passes this dialog to MenuDialogListener and the negative one
            // does nothing.
            boolean gameOver = gameView.getGameOver();
            e.AlertParams params = builder.params;
            if (gameOver) {
                params.message = params.context.getText(R.string.main_menu_dialog_title_short);
            }
            else {
                params.message = params.context.getText(R.string.main_menu_dialog_title);
            }

            builder.setPositiveButton(R.string.go_to_main_menu, new MenuDialogListener(this));
            builder.setNegativeButton(R.string.dont_go,
                    new NoOpClickListener());
            builder.create();

            return builder.create();
        }
    }
}
