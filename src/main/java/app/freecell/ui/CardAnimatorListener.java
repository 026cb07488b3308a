/*
 * Handles the start and end of card animations launched by AnimationRunnable: kind 0 covers
 * dealing, and any other kind covers moves to the foundation. Start adds the Animator to
 * pendingActions and end removes it, while the view's entry in pendingAnimations, added by the
 * runnable, is removed at the end only when the game is not paused. At the end of a foundation
 * move, the listener checks for a won or auto-completable position, but only after the last queued
 * auto move.
 */
package app.freecell.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.PorterDuff;

import net.everydaygames.freecell.CardImageView;

/**
 * Listener for card move animations started from {@link AnimationRunnable}.
 */
public final class CardAnimatorListener extends AnimatorListenerAdapter {

    // 0 = card animated to its tableau position
    // any other value = card animated to the foundation
    public final int kind;

    public final BoardView game;
    public final CardImageView view;

    public CardAnimatorListener(BoardView game, CardImageView view, int kind) {
        super();
        this.kind = kind;
        this.game = game;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                // A dealt card only needs its bookkeeping cleared; the view stays where the
                // animation left it.
                game.pendingActions.remove(animation);
                if (!game.paused) {
                    game.pendingAnimations.remove(view);
                }
                break;
            default:
                view.setColorFilter(game.normalColor, PorterDuff.Mode.MULTIPLY);
                if ((game.soundPool != null) && game.soundEnabled) {
                    game.soundPool.play(game.soundIds.get(5), 0.35f, 0.35f, 1, 0, 1f);
                }
                // Requiring autoIndex == autoMoveCount means the win is recorded once, after the
                // final queued move; winRecorded blocks a second call to recordWin.
                if (game.tableau.isGameWon() && !game.winRecorded && (game.autoIndex == game.autoMoveCount)) {
                    game.winRecorded = true;
                    game.recordWin();
                }
                // finishOffered keeps this from firing on every later foundation move. The
                // position is either finished at once when autocomplete is enabled or offered
                // through the dialog, and it is skipped when a win was just recorded.
                if (game.tableau.canAutoComplete() && !game.winRecorded && !game.finishOffered && (game.autoIndex == game.autoMoveCount)) {
                    if (game.autocompleteEnabled) {
                        game.finishOffered = true;
                        game.dialogShowing = false;
                        game.autoComplete();
                    } else {
                        game.finishOffered = true;
                        BoardView.showEssentiallyWonDialog(game);
                    }
                }
                // While the game is paused, the view stays in pendingAnimations.
                if (!game.paused) {
                    game.pendingAnimations.remove(view);
                }
                game.pendingActions.remove(animation);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0:
                game.pendingActions.add(animation);
                view.bringToFront();
                break;
            default:
                // The move count and score rise when the card starts moving rather than when it
                // lands, 10 points per foundation card, so the display updates as soon as the move
                // begins.
                game.moves++;
                game.tableau.score += 10;
                game.rawScore = game.tableau.score;
                game.updateScoreDisplay();
                game.pendingActions.add(animation);
                break;
        }
    }
}
