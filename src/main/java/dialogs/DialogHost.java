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
    public Dialog S() {
        BoardView board = GameplayFragment.gameView;
        e.j_2 builder = new e.j_2(j());
        e.f_2 params = (e.f_2) builder.c;
        params.d = params.a.getText(R.string.you_won);
        params.f = params.a.getString(R.string.win_message, board.rawScore, board.playerName,
                board.moves);
        builder.d(R.string.play_again, new RateDialogListener(this, 1));
        builder.c(R.string.close, new RateDialogListener(this, 0));
        return builder.a();
    }
}
