/*
 * Restarts the game when a task completes, whatever its result. It uses the stored settings, falls
 * back to the default animation name if none is set, and skips the restart while a dialog is
 * showing.
 */
package app.freecell.ui;

public final class StartGameOnComplete implements tasks.CompletionListener {
    @Override
    public final void onComplete(androidx.emoji2.text.PlayCoreTask unused) {
        if (GameplayFragment.animationName == null) {
            GameplayFragment.animationName = "Decelerate Animation";
        }

        if (!GameplayFragment.gameView.dialogShowing) {
            GameplayFragment.gameView.startGame(GameplayFragment.animationName, GameplayFragment.backgroundColorName, GameplayFragment.soundEnabled, GameplayFragment.autocompleteEnabled, GameplayFragment.messageEnabled);
        }
    }
}
