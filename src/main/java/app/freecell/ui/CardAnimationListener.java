package app.freecell.ui;

import android.animation.AnimatorListenerAdapter;

/**
 * One listener per animated card. cardIndex is the card's position within its move, and only card
 * 0 plays the move sound.
 */
public final class CardAnimationListener extends AnimatorListenerAdapter {
    public final BoardView board;
    public final int cardIndex;

    public CardAnimationListener(BoardView board, int cardIndex) {
        this.board = board;
        this.cardIndex = cardIndex;
    }

    @Override
    public void onAnimationStart(android.animation.Animator animation) {
        // The animation stays in pendingActions while it runs and is removed again in
        // onAnimationEnd.
        board.pendingActions.add(animation);

        // Play the sound for the first card of a move only.
        if (board.soundPool != null && board.soundEnabled && cardIndex == 0) {
            board.soundPool.play(
                    board.soundIds.get(3),
                    0.35f,
                    0.35f,
                    1,
                    0,
                    1.0f
            );
        }
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animation) {
        // This counter goes up once per finished card animation, so a move of three cards adds 3.
        board.moves++;
        board.updateScoreDisplay();

        board.pendingActions.remove(animation);

        // The win is recorded once: winRecorded is set before recordWin, so later animation ends
        // fail this check. It only fires after the last pending move, when cardsToMove equals
        // pendingMoves.
        if (board.tableau.isGameWon() && !board.winRecorded && !board.finishOffered && board.cardsToMove == board.pendingMoves) {
            board.winRecorded = true;
            board.recordWin();
        }
        // Both branches set finishOffered, so this block runs at most once until finishOffered is cleared
        // again.
        if (board.tableau.canAutoComplete() && !board.winRecorded && !board.finishOffered && board.started && board.cardsToMove == board.pendingMoves) {
            if (board.autocompleteEnabled) {
                board.finishOffered = true;
                board.dialogShowing = false;
                board.started = false;
                board.autoComplete();
            }
            else {
                board.finishOffered = true;
                BoardView.showEssentiallyWonDialog(board);
                board.dialogShowing = true;
            }
        }
    }
}
