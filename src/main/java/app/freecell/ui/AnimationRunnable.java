/*
 * One Runnable class serves three periodic jobs, chosen by the code passed to its constructor:
 * refreshing the elapsed-time label, dealing the next card into the tableau, and sending the next
 * card to its foundation. All of its state lives on the shared BoardView. The timer case reads
 * lastTimestamp and re-posts timerTask through timerHandler. The other two cases each advance
 * dealIndex or autoIndex by one per run and attach a CardAnimatorListener, which tracks the
 * started animation in pendingActions and pendingAnimations. Each run moves at most one card, so a
 * whole deal or auto-move sequence needs repeated runs.
 */
package app.freecell.ui;

import android.graphics.PorterDuff;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import net.everydaygames.freecell.CardImageView;
import net.everydaygames.freecell.R;

/**
 * Runnable for the game's periodic tasks; {@link #action} selects the task:
 * the elapsed-time timer, animating the next card to its tableau position,
 * or animating the next card to its foundation slot.
 */
public final class AnimationRunnable implements Runnable {

    /**
     * Action codes for the constructor; any value other than 0 or 1 takes the foundation path in
     * run.
     */
    static final int ACTION_TIMER         = 0;
    static final int ACTION_DEAL          = 1;
    static final int ACTION_TO_FOUNDATION = 2;

    public final int action;
    public final BoardView game;

    public AnimationRunnable(BoardView game, int action) {
        this.action = action;
        this.game = game;
    }

    @Override
    public final void run() {
        int x_cord, y_cord;
        switch (action) {
            case ACTION_TIMER: {
                // Periodic timer — re-formats the elapsed-time label and updates the score display.
                long currentTimestamp = System.currentTimeMillis();
                // elapsedMillis counts from lastTimestamp, which the touch handler sets on the
                // first tap, so the clock measures time since play began.
                game.elapsedMillis = currentTimestamp - game.lastTimestamp;
                // Splits the elapsed milliseconds into whole hours, minutes and seconds by
                // subtracting the larger units first; for example, 3,725,000 ms gives 1 hour, 2
                // minutes and 5 seconds.
                int hours = (int) (game.elapsedMillis / (60 * 60 * 1000));
                int minutes = (int) ((game.elapsedMillis - (hours * 60 * 60 * 1000)) / (60 * 1000));
                int seconds = (int) ((game.elapsedMillis - (hours * 60 * 60 * 1000) - (minutes * 60 * 1000)) / (1000));
                String hoursString = Integer.toString(hours);
                String minutesString = Integer.toString(minutes);
                String secondsString = Integer.toString(seconds);
                // Minutes and seconds are padded to two digits but hours are not, so the example
                // above reads 1:02:05.
                if (minutesString.length() == 1) {
                    minutesString = "0" + minutesString;
                }
                if (secondsString.length() == 1) {
                    secondsString = "0" + secondsString;
                }
                game.elapsedText = hoursString + ":" + minutesString + ":" + secondsString;
                String timeString = String.format(game.getResources().getString(R.string.elapsed_time_label), game.elapsedText);
                game.timerView.setText(timeString);
                game.updateScoreDisplay(); // periodically update
                // Re-posting the same task makes the label tick every delayMillis; the chain
                // continues only as long as each run reaches this line.
                game.timerHandler.postDelayed(game.timerTask, game.delayMillis);
                break;
            }
            case ACTION_DEAL: {
                // Animates the next card to its tableau position, one card per tick.
                if (game.soundPool != null && game.soundEnabled && game.dealIndex % 8 == 0) {
                    game.soundPool.play(game.soundIds.get(2), 0.35f, 0.35f, 1, 0, 0.7f);
                }
                // Indices 0 to 51 cover the 52 cards; once dealIndex reaches 52, further runs do
                // nothing.
                if (game.dealIndex < 52) {
                    // Columns start one card width plus four margins from the left and step right
                    // by one card width plus one margin; with cardWidth 100 and sideMargin 10,
                    // column 2 lands at 110 * 2 + 140 = 360. Rows step down by stackGap below
                    // topMargin.
                    x_cord = (game.cardWidth + game.sideMargin) * game.dealColumns[game.dealIndex] + (game.cardWidth + game.sideMargin * 4);
                    y_cord = 0 + game.topMargin + (game.dealRows[game.dealIndex] * game.stackGap);
                    long duration;
                    CardImageView currentCard = game.dealCards[game.dealIndex].view;
                    float xDistance, yDistance;
                    xDistance = (currentCard.getX() - x_cord) * (currentCard.getX() - x_cord);
                    yDistance = (currentCard.getY() - y_cord) * (currentCard.getY() - y_cord);
                    // The duration is the straight-line distance as a fraction of the board width,
                    // in seconds, so a card crossing half the width takes 500 ms.
                    double deltaMove = (Math.sqrt(xDistance + yDistance)) / game.width;
                    duration = (long) (deltaMove * 1000);
                    // dealIndex advances before the animation starts, so the next run picks the
                    // next card even while this one is still moving.
                    game.dealIndex++;
                    // The view is recorded as pending here; CardAnimatorListener kind 0 removes it
                    // at the end of the animation unless the game is paused.
                    game.pendingAnimations.add(currentCard);
                    currentCard.bringToFront();
                    currentCard.animate()
                            .x(x_cord)
                            .y(y_cord)
                            .setDuration(duration)
                            .setInterpolator(new DecelerateInterpolator())
                            .setListener(new CardAnimatorListener(game, currentCard, 0));
                }
                break;
            }
            default: {
                // Moves the next card to its foundation slot, one card per tick.
                x_cord = (0 + (game.cardWidth * 10)) - game.sideMargin * 4;
                // The bounds keep autoIndex within the 52 entries of autoFoundations and
                // autoCards; a null card or view leaves autoIndex unchanged, so the same index is
                // tried again on the next run.
                if (game.autoIndex >= 0) {
                    if (game.autoIndex <= 51) {
                        y_cord = game.topMargin + 0 + (game.autoFoundations[game.autoIndex] * game.cardHeight);
                        if (game.autoCards[game.autoIndex] != null) {
                            CardImageView currentCard = game.autoCards[game.autoIndex].view;
                            if (currentCard != null) {
                                // autoIndex advances before the move; CardAnimatorListener
                                // compares it with autoMoveCount to tell when the last queued move
                                // has ended.
                                game.autoIndex += 1;
                                game.pendingAnimations.add(currentCard);
                                currentCard.bringToFront();
                                // Multiplying by normalColor resets any tint on the card before it
                                // moves.
                                currentCard.setColorFilter(game.normalColor, PorterDuff.Mode.MULTIPLY);
                                game.animationName = "Overshoot Animation";
                                currentCard.animate().setInterpolator(new OvershootInterpolator());
                                long duration;
                                float xDistance, yDistance;
                                xDistance = (currentCard.getX() - x_cord) * (currentCard.getX() - x_cord);
                                yDistance = (currentCard.getY() - y_cord) * (currentCard.getY() - y_cord);
                                double deltaMove = (Math.sqrt(xDistance + yDistance));
                                // Foundation moves always take one second, whatever the distance.
                                duration = 1000;
                                currentCard.animate()
                                        .x(x_cord)
                                        .y(y_cord)
                                        .setDuration(duration)
                                        .setListener(new CardAnimatorListener(game, currentCard, 1));
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
