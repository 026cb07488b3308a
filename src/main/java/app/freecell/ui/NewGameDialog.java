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
    public Dialog S() {
        BoardView board = GameplayFragment.gameView;
        e.j_2 builder = new e.j_2(j());
        e.f_2 params = (e.f_2) builder.c;
        params.f = params.a.getText(R.string.new_game_question);
        builder.d(R.string.start_new_game, new DialogClickListener(board, 0));
        builder.c(R.string.keep_playing, new DialogClickListener(board, 1));
        board.dialogShowing = true;
        return builder.a();
    }
}
