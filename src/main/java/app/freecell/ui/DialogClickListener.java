/*
 * One dialog click listener class serves every game dialog, with kind choosing the action taken.
 * Every kind clears dialogShowing, so the board treats the dialog as closed whatever the choice. A
 * new game reuses the settings currently held on the board, and the finish choice runs
 * autoComplete directly instead of offering it again.
 */
package app.freecell.ui;

import android.content.DialogInterface;

/**
 * Click listener for the game's dialogs; {@link #kind} selects what a click does.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    /** Starts a new game with the current settings. */
    static final int KIND_NEW               = 0;
    /** Closes the dialog without starting a new game. */
    static final int KIND_KEEP_PLAYING      = 1;
    /** Hides the status bar and navigation bar. */
    static final int KIND_IMMERSIVE_CONFIRM = 2;
    /** Finishes the game automatically. */
    static final int KIND_FINISH_GAME       = 3;
    /** Any other value: closes the dialog and clears the finish-offered and started flags. */
    static final int KIND_QUIT              = 4;

    public final int kind;
    public final BoardView game;

    public DialogClickListener(BoardView game, int kind) {
        this.kind = kind;
        this.game = game;
    }

    @Override
    public final void onClick(DialogInterface dialog, int w) {
        switch (kind) {
            case KIND_NEW:
                game.dialogShowing = false;
                // Clearing winRecorded lets a win in the next game be recorded.
                game.winRecorded = false;
                // Passes the board's current animation, background, sound, autocomplete and
                // message settings, so the new game keeps them.
                game.startGame(game.animationName, game.backgroundName, game.soundEnabled, game.autocompleteEnabled, game.messageEnabled);
                break;
            case KIND_KEEP_PLAYING:
                game.dialogShowing = false;
                game.winRecorded = false;
                break;
            case KIND_IMMERSIVE_CONFIRM:
                // Hide the status bar and navigation bar for an uninterrupted view of the game.
                game.setSystemUiVisibility(0b111100000110);
                game.dialogShowing = false;
                break;
            case KIND_FINISH_GAME:
                game.dialogShowing = false;
                game.autoComplete();
                break;
            default:
                game.dialogShowing = false;
                // Clearing finishOffered allows CardAnimatorListener to offer finishing again
                // later.
                game.finishOffered = false;
                game.started = false;
                break;
        }
    }
}
