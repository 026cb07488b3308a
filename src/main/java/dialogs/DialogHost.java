/*
 * Builds the end-of-deal alert from GameplayFragment's static board view. The win message is
 * filled with the board's raw score, elapsed text and move count, and RateDialogListener is
 * attached to the two buttons with kinds 1 and 0.
 */
package dialogs;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import app.freecell.ui.BoardView;
import app.freecell.ui.GameplayFragment;
import app.freecell.ui.RateDialogListener;
import net.everydaygames.freecell.R;

/**
 * The win dialog: score, time and moves of the won deal; "play again" deals anew (and now and then
 * asks for a review), the other button only closes it.
 */
public final class DialogHost extends DialogFragment {
    // The gameplay screen of the won deal
    public GameplayFragment fragment;

    @Override
    public Dialog onCreateDialog() {
        // Reads the board through the static field, not through fragment, so the message shows
        // whatever board that field holds when the dialog is created.
        BoardView board = GameplayFragment.gameView;
        e.AlertDialogBuilder builder = new e.AlertDialogBuilder(getActivity());
        e.AlertParams params = builder.params;
        params.title = params.context.getText(R.string.you_won);
        params.message = params.context.getString(R.string.win_message, board.rawScore, board.elapsedText,
                board.moves);
        builder.setPositiveButton(R.string.play_again, new RateDialogListener(this, 1));
        builder.setNegativeButton(R.string.close, new RateDialogListener(this, 0));
        return builder.create();
    }
}
