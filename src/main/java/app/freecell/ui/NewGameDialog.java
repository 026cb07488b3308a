/*
 * Builds the confirmation dialog over the board held in the static GameplayFragment.gameView,
 * which must already be set. Both buttons get a DialogClickListener bound to that board with their
 * own kind. dialogShowing is set before the dialog is created, so the board sees it as open.
 */
package app.freecell.ui;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import net.everydaygames.freecell.R;

/**
 * Asks before a running deal is dropped: "new game" deals anew with the current settings,
 * "keep playing" closes the dialog.
 */
public final class NewGameDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog() {
        BoardView board = GameplayFragment.gameView;
        e.AlertDialogBuilder builder = new e.AlertDialogBuilder(getActivity());
        e.AlertParams params = builder.params;
        params.message = params.context.getText(R.string.new_game_question);
        builder.setPositiveButton(R.string.start_new_game, new DialogClickListener(board, DialogClickListener.KIND_NEW));
        builder.setNegativeButton(R.string.keep_playing, new DialogClickListener(board, DialogClickListener.KIND_KEEP_PLAYING));
        board.dialogShowing = true;
        return builder.create();
    }
}
