/*
 * Handles a tap on a card by trying moves in a fixed order of preference, applying the first one
 * that succeeds to the tableau model, and then animating it. A tableau card tries, in turn: a
 * column where a foundation-ready card is still needed according to depthGrid, the foundation,
 * another column chosen by findTargetColumn, a free cell, and finally a sequence move from below
 * the top of its column. A free-cell card tries a matching column when it is next for its
 * foundation, then the foundation, then any matching or empty column. Each step is guarded by the
 * card's location code (1 tableau, 2 free cell, 3 foundation) and by the -1 markers set by earlier
 * steps, so once a step moves the card, no later step runs. The chosen coordinates collect in
 * destArrayX and destArrayY, and the card either shakes or every moved view animates there.
 */
package app.freecell.ui;

import android.graphics.PorterDuff;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import java.util.Arrays;

import net.everydaygames.freecell.CardImageView;

/**
 * Touch handler for a card view on the board.
 *
 * On ACTION_DOWN this listener finds where the touched card lives, picks a destination
 * (another tableau column, the foundation or a free cell), updates the board model and
 * animates the moved card(s) there. If no move is possible the card shakes instead.
 * ACTION_MOVE and ACTION_UP are consumed; other actions are not.
 */
public final class CardTouchListener implements View.OnTouchListener {

    public final BoardView game;
    public final CardImageView cardView;

    public CardTouchListener(BoardView game, CardImageView cardView) {
        this.game = game;
        this.cardView = cardView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        // The whole move is decided and started on first contact, not on release.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // ACTION_DOWN — start of a new card move.
            game.pendingMoves = 0;
            game.cardsToMove = 0;
            // Room for 13 views and destinations, the longest run from king to ace that one
            // sequence move can carry. Entry 0 is the touched card, and -1 in the first
            // destination means no move has been chosen.
            int[] destArrayX = new int[13];
            int[] destArrayY = new int[13];
            CardImageView[] keepReferenceView = new CardImageView[13];
            keepReferenceView[0] = cardView;
            destArrayX[0] = -1;
            destArrayY[0] = -1;
            String cardTag = (String) keepReferenceView[0].getTag();

            // Search for this card's location, but only for cards in the tableau
            int[] fromArray = {-1, -1};
            search:
            for (int col = 0; col < 8; col++) {
                for (int row = 0; row <= game.tableau.tableauCounts[col]; row++) {
                    if (cardTag.equals(game.tableau.getTableauCard(col, row).name)) {
                        fromArray[0] = col;
                        fromArray[1] = row;
                        break search;
                    }
                }
            }
            // Clearing finishOffered lets CardAnimatorListener offer auto-completion again after
            // this move.
            game.finishOffered = false;
            int sourceColumn, sourceRow;
            sourceColumn = fromArray[0];
            sourceRow = fromArray[1];
            // Cells whose count is -1 are empty and are skipped; fromCellIndex stays -1 for a card
            // that is not in a free cell.
            int fromCellIndex = -1;
            for (int i = 0; i < 4; i++) {
                if ((game.tableau.freeCellCounts[i] > -1) && cardTag.equals(game.tableau.freeCells[i].name)) {
                    fromCellIndex = i;
                    break;
                }
            }
            float initialX = keepReferenceView[0].getX();
            float initialY = keepReferenceView[0].getY();
            // The first tap starts the clock: lastTimestamp is set and timerTask is run once
            // directly, after which it keeps re-posting itself.
            if (!game.timerRunning) {
                game.lastTimestamp = System.currentTimeMillis();
                game.timerRunning = true;
                game.timerTask.run();
            }
            game.messageView.setText("");
// **********
// Start of Move Code
            int foundationDest = -1;
            int freecellDest = -1;
            int tableauDest = -1;

// If the card could go to the foundation but is still needed, put it on another column instead
            if ((keepReferenceView[0].getLocation() == 1) && (sourceColumn > -1) && (sourceRow == game.tableau.tableauCounts[sourceColumn]) && (game.depthGrid[keepReferenceView[0].getCard().suit][keepReferenceView[0].getCard().rank] > 0) && game.tableau.canPlaceOnFoundation(keepReferenceView[0].getCard())) {
                Card currentCard;
                currentCard = keepReferenceView[0].getCard();
                tableauDest = -1;
                for (int i = 0; i < 8; i++) {
                    if (i != sourceColumn) {
                        // The target column's top must be one rank higher and of the opposite
                        // colour, and tops of rank 2 or lower are never chosen.
                        if (game.tableau.tableauCounts[i] > -1 && game.tableau.peekTableauTop(i).rank > 2 && game.tableau.peekTableauTop(i).isRed() == !currentCard.isRed() && game.tableau.peekTableauTop(i).rank == currentCard.rank + 1) {
                            tableauDest = i;
                            break;
                        }
                    }
                }
                if (tableauDest > -1) {
                    if (game.tableau.canMoveToTableau(keepReferenceView[0].getCard())) {

                        // True when the touched top card already forms a descending,
                        // alternating-colour pair with the card beneath it.
                        boolean movingSequenceOfThree = false;
                        if (sourceColumn > -1) {
                            if (game.tableau.tableauCounts[sourceColumn] >= 1) {
                                if ((game.tableau.tableau[sourceColumn][game.tableau.tableauCounts[sourceColumn]].isRed() != game.tableau.tableau[sourceColumn][game.tableau.tableauCounts[sourceColumn] - 1].isRed()) && (game.tableau.tableau[sourceColumn][game.tableau.tableauCounts[sourceColumn]].rank == game.tableau.tableau[sourceColumn][game.tableau.tableauCounts[sourceColumn] - 1].rank - 1)) {
                                    movingSequenceOfThree = true;
                                }
                            }
                        }
                        if (movingSequenceOfThree) {
                            game.depthGrid[keepReferenceView[0].getCard().suit][keepReferenceView[0].getCard().rank]--;
                        }
                        // Each such move lowers the card's depthGrid count, by two when it leaves
                        // a built pair. Because the step requires a count above zero, a card is
                        // diverted only a limited number of times before a tap sends it to the
                        // foundation.
                        game.depthGrid[keepReferenceView[0].getCard().suit][keepReferenceView[0].getCard().rank]--;
                        game.cardsToMove = 1;
                        destArrayX[0] = game.cardWidth + game.sideMargin * 4 + (game.cardWidth + game.sideMargin) * tableauDest;
                        destArrayY[0] = game.topMargin + 0 + (game.stackGap * (game.tableau.tableauCounts[tableauDest] + 1));
                        // the destination column does not count the card yet,
                        // so its position is one past the current top
                        game.tableau.pushTableauCard(tableauDest, game.tableau.popTableauTop(sourceColumn));
                        keepReferenceView[0].setLocation(1);
                        game.checkForDeadlock();
                        // Setting sourceColumn to -1 fails every later tableau guard, so the card
                        // cannot be moved a second time.
                        sourceColumn = -1;
                    }
                }
            }
            // move to the foundation
            if (keepReferenceView[0].getLocation() == 1 && sourceColumn > -1 && sourceRow == game.tableau.tableauCounts[sourceColumn]) {
                foundationDest = -1;
                if (game.tableau.canPlaceOnFoundation(keepReferenceView[0].getCard())) {
                    // The foundation index is the suit, so y is topMargin plus suit times card
                    // height; suit 2 with cardHeight 150 lands 300 below topMargin.
                    foundationDest = keepReferenceView[0].getCard().suit;
                    if (game.soundPool != null && game.soundEnabled) {
                        game.soundPool.play(game.soundIds.get(5), 0.35f, 0.35f, 1, 0, 1f);
                    }
                    // Each foundation card adds 10 points, and rawScore mirrors tableau.score for
                    // the display.
                    game.tableau.score += 10;
                    game.rawScore = game.tableau.score;
                }
                if (foundationDest != -1) {
                    game.cardsToMove = 1;
                    destArrayX[0] = game.cardWidth * 10 - game.sideMargin * 4;
                    destArrayY[0] = game.topMargin + 0 + (game.cardHeight * foundationDest);
                    game.tableau.pushFoundationCard(foundationDest, game.tableau.popTableauTop(sourceColumn));
                    keepReferenceView[0].setLocation(3);
                    game.checkForDeadlock();
                }
            }
            // check whether can move to another column from tableau
            if ((keepReferenceView[0].getLocation() == 1) && (foundationDest == -1) && (sourceColumn > -1) && (sourceRow == game.tableau.tableauCounts[sourceColumn])) {

                // A result of -1 means no column was found, and the free-cell step below then gets
                // its chance.
                tableauDest = game.findTargetColumn(sourceColumn, keepReferenceView[0].getCard());
                if (tableauDest > -1) {
                    game.cardsToMove = 1;
                    destArrayX[0] = game.cardWidth + game.sideMargin * 4 + (game.cardWidth + game.sideMargin) * tableauDest;
                    destArrayY[0] = game.topMargin + 0 + (game.stackGap * (game.tableau.tableauCounts[tableauDest] + 1));
                    game.tableau.pushTableauCard(tableauDest, game.tableau.popTableauTop(sourceColumn));
                    keepReferenceView[0].setLocation(1);
                    game.checkForDeadlock();
                }
            }

            // check whether this card has a place in the free cell
            freecellDest = -1;
            // A single top card goes to a free cell only when neither the foundation nor a column
            // took it; the lowest-index empty cell wins.
            if ((keepReferenceView[0].getLocation() == 1) && (sourceColumn > -1) && (foundationDest == -1) && (tableauDest == -1) && (sourceRow == game.tableau.tableauCounts[sourceColumn])) {
                for (int i = 0; i < 4; i++) {
                    if (game.tableau.freeCellCounts[i] == -1) {
                        freecellDest = i;
                        break;
                    }
                }
                if (freecellDest > -1) {
                    game.cardsToMove = 1;
                    // Free cells share an x one margin from the left edge and stack vertically by
                    // card height, like the foundations.
                    destArrayX[0] = game.sideMargin * 1;
                    destArrayY[0] = game.topMargin + 0 + (game.cardHeight * freecellDest);
                    // A cell holds one card: its count goes from -1 to 0 and its flag is set.
                    game.tableau.freeCells[freecellDest] = game.tableau.popTableauTop(sourceColumn);
                    game.tableau.freeCellCounts[freecellDest]++;
                    game.tableau.freeCellFlags[freecellDest] = true;
                    keepReferenceView[0].setLocation(2);
                    game.checkForDeadlock();
                }
            }
            // Start moving stacks of cards
            int topCardRow = -1;
            // move a sequence of cards to another column
            if ((keepReferenceView[0].getLocation() == 1) && (sourceColumn > -1) && (foundationDest == -1) && (freecellDest == -1) && (sourceRow > -1) && (sourceRow < game.tableau.tableauCounts[sourceColumn]) && game.tableau.isSequenceFrom(sourceColumn, sourceRow)) {
                tableauDest = game.findTargetColumn(sourceColumn, keepReferenceView[0].getCard());
                // The run covers sourceRow through the top inclusive; a count of 6 with sourceRow
                // 4 gives 3 cards.
                game.cardsToMove = game.tableau.tableauCounts[sourceColumn] - sourceRow + 1;
                Log.v("numberofcardstomove", Integer.toString(game.cardsToMove));
                if (tableauDest > -1) {
                    if (game.cardsToMove <= game.tableau.maxMoveSize(tableauDest)) {

                        // this is a normal sequence move
                        // Move the cards from one column to another
                        game.movedCards = new Card[13];
                        // Filling with emptyCard means slots beyond the moved run are never null.
                        Arrays.fill(game.movedCards, game.tableau.emptyCard);
                        // remove the cards from the column
                        for (int slot = 0; slot <= game.tableau.tableauCounts[sourceColumn]; slot++) {
                            if (game.tableau.tableau[sourceColumn][slot].faceUp) {
                                topCardRow = slot;
                                break;
                            } else {
                                topCardRow = -1;
                            }
                        }
                        if ((topCardRow > -1) && sourceColumn > -1) {
                            for (int slot = 0; slot <= game.tableau.tableauCounts[sourceColumn]; slot++) {
                                if (game.tableau.tableau[sourceColumn][slot].faceUp) {
                                    topCardRow = slot;
                                    break;
                                } else {
                                    topCardRow = -1;
                                }
                            }
                            // The run is copied out only when it starts at or below the first
                            // face-up card; each vacated slot receives emptyCard.
                            if ((topCardRow > -1) && (sourceRow >= topCardRow) && game.tableau.isSequenceFrom(sourceColumn, sourceRow)) {
                                int saver = 0;
                                for (int slot = sourceRow; slot <= game.tableau.tableauCounts[sourceColumn]; slot++) {
                                    game.movedCards[saver] = game.tableau.tableau[sourceColumn][slot];
                                    game.tableau.tableau[sourceColumn][slot] = game.tableau.emptyCard;
                                    saver++;
                                }
                                // Together these lower the count by cardsToMove: a count of 6 with
                                // 3 cards becomes 3, the row just above sourceRow.
                                game.tableau.tableauCounts[sourceColumn]--;
                                game.tableau.tableauCounts[sourceColumn] -= (game.cardsToMove - 1);
                            }
                        }
                        // place the cards on the new column
                        for (int i = 0; i < game.cardsToMove; i++) {
                            destArrayX[i] = game.cardWidth + game.sideMargin * 4 + (game.cardWidth + game.sideMargin) * tableauDest;
                            destArrayY[i] = game.topMargin + 0 + (game.stackGap * (game.tableau.tableauCounts[tableauDest] + 1));
                            game.tableau.pushTableauCard(tableauDest, game.movedCards[i]);
                            // bring the views in line with logical position
                            keepReferenceView[i] = game.cardViews[game.movedCards[i].suit][game.movedCards[i].rank];
                            keepReferenceView[0].setLocation(1);
                        }
                        game.checkForDeadlock();
                    } else {
                        // the stack is bigger than the allowed move size;
                        // try to make room using empty columns and free cells
                        if ((tableauDest > -1) && (game.cardsToMove > game.tableau.maxMoveSize(tableauDest))) {
                            game.tableau.countEmptyFreeCells();
                            game.tableau.countEmptyTableaus();
                            if (game.tableau.countEmptyTableaus() == 0) {
                                game.tableau.countEmptyFreeCells();
                                game.tableau.countEmptyFreeCells();
                                game.tableau.countEmptyFreeCells();
                                game.tableau.countEmptyTableaus();
                            }
                            if ((game.tableau.countEmptyTableaus() > 0) && (tableauDest > -1) && (game.cardsToMove > game.tableau.maxMoveSize(tableauDest))) {
                                game.tableau.countEmptyFreeCells();
                                game.tableau.oneColumnToCells(tableauDest);
                                game.tableau.countEmptyFreeCells();
                                game.tableau.oneColumnToCells(tableauDest);
                                game.tableau.countEmptyFreeCells();
                                game.tableau.oneColumnToCells(tableauDest);
                            }
                        }
                    }
                }
            }

            // a free cell card that is next for the foundation goes onto a matching column if one exists
            if ((keepReferenceView[0].getLocation() == 2) && (fromCellIndex > -1)) {
                Card foundationCard = keepReferenceView[0].getCard();
                int suit = foundationCard.suit;
                int foundationTop = game.tableau.foundationCounts[suit];
                if (foundationTop > -1 && foundationCard.rank > 2 && game.tableau.foundations[suit][foundationTop].rank == foundationCard.rank - 1) {
                    tableauDest = -1;
                    // find the tableau this card can go on
                    Card currentCard;
                    currentCard = keepReferenceView[0].getCard();
                    for (int i = 0; i < 8; i++) {
                        if (game.tableau.tableauCounts[i] > -1 && game.tableau.peekTableauTop(i).rank > 2 && game.tableau.peekTableauTop(i).isRed() == !currentCard.isRed() && game.tableau.peekTableauTop(i).rank == currentCard.rank + 1) {
                            tableauDest = i;
                            break;
                        }
                    }
                    if (tableauDest > -1) {
                        if (game.tableau.canMoveToTableau(keepReferenceView[0].getCard())) {
                            game.cardsToMove = 1;
                            destArrayX[0] = game.cardWidth + game.sideMargin * 4 + (game.cardWidth + game.sideMargin) * tableauDest;
                            destArrayY[0] = game.topMargin + 0 + (game.stackGap * (game.tableau.tableauCounts[tableauDest] + 1));
                            // the destination column does not count the card yet,
                            // so its position is one past the current top
                            game.tableau.pushTableauCard(tableauDest, game.tableau.popFreeCell(fromCellIndex));
                            keepReferenceView[0].setLocation(1);
                            game.checkForDeadlock();
                            // Clearing fromCellIndex fails the guards of the two free-cell steps
                            // below.
                            fromCellIndex = -1;
                        }
                    }
                }
            }

            // move the card from the free cell to the foundation
            if ((keepReferenceView[0].getLocation() == 2) && (fromCellIndex > -1)) {
                if (game.tableau.canPlaceOnFoundation(keepReferenceView[0].getCard())) {
                    foundationDest = keepReferenceView[0].getCard().suit;
                    if (game.soundPool != null && game.soundEnabled) {
                        game.soundPool.play(game.soundIds.get(5), 0.35f, 0.35f, 1, 0, 1f);
                    }
                } else {
                    foundationDest = -1;
                }
                if (foundationDest > -1 && fromCellIndex > -1) {
                    game.cardsToMove = 1;
                    destArrayX[0] = game.cardWidth * 10 - game.sideMargin * 4;
                    destArrayY[0] = game.topMargin + 0 + (game.cardHeight * foundationDest);
                    // popFreeCell empties the source cell, and the score rises by 10 just as it
                    // does for a tableau-to-foundation move.
                    game.tableau.pushFoundationCard(foundationDest, game.tableau.popFreeCell(fromCellIndex));
                    keepReferenceView[0].setLocation(3);
                    game.tableau.score += 10;
                    game.rawScore = game.tableau.score;
                    game.checkForDeadlock();
                }
            }

            // check if this card can go to another column only from the free cell
            if ((keepReferenceView[0].getLocation() == 2) && (fromCellIndex > -1) && (foundationDest == -1)) {
                tableauDest = -1;
                Card currentCard = keepReferenceView[0].getCard();
                for (int i = 0; i < 8; i++) {
                    if (game.tableau.tableauCounts[i] > -1 && (game.tableau.peekTableauTop(i).isRed() == !currentCard.isRed()) && (game.tableau.peekTableauTop(i).rank == currentCard.rank + 1)) {
                        tableauDest = i;
                        break;
                    }
                }
                if (tableauDest > -1) {
                    game.cardsToMove = 1;
                    destArrayX[0] = game.cardWidth + game.sideMargin * 4 + (game.cardWidth + game.sideMargin) * tableauDest;
                    destArrayY[0] = game.topMargin + 0 + (game.stackGap * (game.tableau.tableauCounts[tableauDest] + 1));
                    game.tableau.pushTableauCard(tableauDest, game.tableau.popFreeCell(fromCellIndex));
                    keepReferenceView[0].setLocation(1);
                    game.checkForDeadlock();
                } else {
                    tableauDest = -1;
                    for (int i = 0; i < 8; i++) {
                        if (game.tableau.tableauCounts[i] == -1) {
                            tableauDest = i;
                            break;
                        }
                    }
                    if (tableauDest > -1) {
                        game.cardsToMove = 1;
                        destArrayX[0] = game.cardWidth + game.sideMargin * 4 + (game.cardWidth + game.sideMargin) * tableauDest;
                        // For an empty column the count is -1, so y works out to topMargin and the
                        // card lands in the first row.
                        destArrayY[0] = game.topMargin + 0 + (game.stackGap * (game.tableau.tableauCounts[tableauDest] + 1));
                        game.tableau.pushTableauCard(tableauDest, game.tableau.popFreeCell(fromCellIndex));
                        keepReferenceView[0].setLocation(1);
                        game.checkForDeadlock();
                    }
                }
            }

            // no move found: reject sound and shake; otherwise animate the moved cards
            if (((freecellDest == -1) && (foundationDest == -1) && (tableauDest == -1) || (destArrayX[0] == -1 && destArrayY[0] == -1))) {
                if (keepReferenceView[0].getLocation() == 3) {
                } else {
                    if ((game.soundPool != null) && game.soundEnabled) {
                        game.soundPool.play(game.soundIds.get(3), 0.35f, 0.35f, 1, 0, 1f);
                    }
                    keepReferenceView[0].startAnimation(game.shakeAnimation);
                }
            } else {
                game.pendingMoves = 0;
                for (int i = 0; i < game.cardsToMove; i++) {
                    game.pendingMoves++;
                    keepReferenceView[i].bringToFront();
                    keepReferenceView[i].setColorFilter(game.normalColor, PorterDuff.Mode.MULTIPLY);
                    // A null animationName is replaced by the overshoot name and stored, so later
                    // taps use it too; an unrecognised name falls back to decelerate.
                    if (game.animationName == null) {
                        game.animationName = "Overshoot Animation";
                    }
                    switch (game.animationName) {
                        case "Decelerate Animation":
                            keepReferenceView[i].animate().setInterpolator(new DecelerateInterpolator());
                            break;
                        case "Anticipate Animation":
                            keepReferenceView[i].animate().setInterpolator(new AnticipateInterpolator());
                            break;
                        case "Overshoot Animation":
                            keepReferenceView[i].animate().setInterpolator(new OvershootInterpolator());
                            break;
                        case "Anticipate Overshoot Animation":
                            keepReferenceView[i].animate().setInterpolator(new AnticipateOvershootInterpolator());
                            break;
                        default:
                            keepReferenceView[i].animate().setInterpolator(new DecelerateInterpolator());
                            break;
                    }
                    // determine the distance of the move in order to time its animation length
                    float xSquared, ySquared;
                    double deltaMove;
                    xSquared = (keepReferenceView[i].getX() - destArrayX[i]) * (keepReferenceView[i].getX() - destArrayX[i]);
                    ySquared = (keepReferenceView[i].getY() - destArrayY[i]) * (keepReferenceView[i].getY() - destArrayY[i]);
                    deltaMove = Math.sqrt(xSquared + ySquared);
                    // Duration comes in three bands by distance: beyond half the width it is 700
                    // ms, under a third it is 500 ms, otherwise 600 ms. With a width of 1080, over
                    // 540 px gives 700 and under 360 px gives 500.
                    long resultOfMath = 600;
                    if (deltaMove > game.width / 2) {
                        resultOfMath = 700;
                    } else if (deltaMove < game.width / 3) {
                        resultOfMath = 500;
                    }
                    // animate the card view from the source location to the destination location in (resultOfMath) duration
                    keepReferenceView[i].animate().x(destArrayX[i]).y(destArrayY[i]).setDuration(resultOfMath).setListener(new CardAnimationListener(game, i));
                }
                // Re-syncs rawScore, since the steps above may have changed tableau.score.
                game.rawScore = game.tableau.score;
                game.updateScoreDisplay();
            }
// End of move code
// **********
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // ACTION_MOVE is consumed without further handling.
        } else {
            // ACTION_UP is consumed; any other action is not.
            return event.getAction() == MotionEvent.ACTION_UP;
        }
        return true;
    }
}
