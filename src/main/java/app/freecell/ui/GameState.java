/*
 * Holds a FreeCell board in fixed arrays and answers questions about legal moves. The eight
 * tableau columns, four suit-indexed foundations and four single-card free cells each pair a card
 * array with a count array that holds the top index, where -1 means empty. The push and pop
 * methods move cards only by adjusting those counts. highlights and freeCellMovable are rebuilt
 * only by updateHighlights, so they lag behind any board change until it is called again. Move
 * capacity comes from empty free cells and empty columns, and updateHighlights, maxMoveSize and
 * oneColumnToCells all use it.
 */
package app.freecell.ui;

public final class GameState {

    /**
     * Sentinel card with suit 0 and rank 0. It fills unused slots and is what the peek and pop
     * methods return when there is no card.
     */
    public final Card emptyCard = new Card(0, 0);
    public final Card[] freeCells;
    public final undo.UndoStack undoStack = new undo.UndoStack(0);
    /**
     * Indexed as tableau[column][depth], where depth 0 is the first card pushed and the top sits
     * at tableauCounts[column].
     */
    public final Card[][] tableau = new Card[8][20];
    /**
     * Index of each column's top card, or -1 when the column is empty; the card count is this
     * value plus one.
     */
    public final int[] tableauCounts;
    /**
     * Indexed by suit. When cards are added in the order canPlaceOnFoundation accepts, slot k
     * holds rank k + 1.
     */
    public final Card[][] foundations;
    public final int[] foundationCounts;
    /**
     * highlights[column][depth] is true for a tableau card that can start a move to another column
     * or to a foundation.
     */
    public final boolean[][] highlights;
    public final boolean[] freeCellMovable;
    public int score;
    /**
     * Per free cell, -1 means empty and any higher value means occupied; popFreeCell lowers it by
     * one.
     */
    public final int[] freeCellCounts;
    public final boolean[] freeCellFlags;

    public GameState() {
        tableauCounts = new int[8];
        for (int tableauIndex = 0; tableauIndex < 8; tableauIndex++) {
            tableauCounts[tableauIndex] = -1;
            for (int cardIndex = 0; cardIndex < 20; cardIndex++) {
                tableau[tableauIndex][cardIndex] = emptyCard;
            }
        }
        highlights = new boolean[8][20];

        for (int tableauIndex = 0; tableauIndex < 8; tableauIndex++) {
            for (int cardIndex = 0; cardIndex < 20; cardIndex++) {
                highlights[tableauIndex][cardIndex] = false;
            }
        }
        freeCellMovable = new boolean[4];
        for (int i = 0; i < 4; i++) {
            freeCellMovable[i] = false;
        }
        foundations = new Card[4][13];

        foundationCounts = new int[4];

        for (int i = 0; i < 4; i++) {
            foundationCounts[i] = -1;
            // Only slot 0 of each foundation gets the sentinel. The other slots stay null until a
            // push, and the -1 count keeps them from being read as the top.
            foundations[i][0] = emptyCard;
        }

        freeCells = new Card[4];
        freeCellCounts = new int[4];
        freeCellFlags = new boolean[4];
        for (int i = 0; i < 4; i++) {
            freeCells[i] = emptyCard;
            freeCellCounts[i] = -1;
            freeCellFlags[i] = false;
        }
    }

    /**
     * Finds the foundation through the card's suit, so the suit must be 0–3. An ace fits an empty
     * foundation; otherwise the card must be one rank above the top. For example, a top 5 of suit
     * 2 accepts the 6 of suit 2.
     */
    public final boolean canPlaceOnFoundation(Card card) {
        int s = card.suit;

        if (foundationCounts[s] == -1 && card.rank == 1) {
            return true;
        } else if (foundationCounts[s] > -1 && (foundations[s][foundationCounts[s]].rank == card.rank - 1))
            return true;

        return false;
    }

    /**
     * Checks every card in every column, not just the tops. It returns true if any card has the
     * opposite colour and a rank one below this card's, and a card of rank 1 or 2 always gets
     * false.
     */
    public final boolean canMoveToTableau(Card card) {
        for (int i = 0; i < 8; i++) {
            for (int r = 0; r <= tableauCounts[i]; r++) {
                if (card.rank > 2 && tableau[i][r].isRed() != card.isRed() && tableau[i][r].rank == card.rank - 1) {

                    return true;
                }
            }
        }


        return false;
    }

    /**
     * Rebuilds all highlights from scratch and recomputes freeCellMovable, which is indexed by free
     * cell.
     */
    public final void updateHighlights() {
        // Clears every mark first, because the passes below only ever set marks to true.
        for (int i = 0; i < 8; i++) {
            for (int r = 0; r < 20; r++) {
                highlights[i][r] = false;
            }
        }
        //update highlights (tableau to tableau)
        for (int column = 0; column < 8; column++) {
            // For a non-empty target column, a card in another column is marked when three things
            // hold: the cards from it up to that column's top form an alternating run, its rank is
            // one below the target's top card and of the opposite colour, and the run fits the
            // move capacity.
            if (tableauCounts[column] > -1) {
                Card column_card = tableau[column][tableauCounts[column]];
                for (int OtherColumnIndex = 0; OtherColumnIndex < 8; OtherColumnIndex++) {
                    if (OtherColumnIndex == column) {

                    } else if (tableauCounts[OtherColumnIndex] > -1) {
                        for (int card_Index = 0; card_Index <= tableauCounts[OtherColumnIndex]; card_Index++) {
                            // The target column here is not empty, so counting all empty columns
                            // gives the same number maxMoveSize gets by leaving the target out.
                            int freeCellNum = this.countEmptyFreeCells();
                            int emptyTableaus = this.countEmptyTableaus();

                            if (this.isSequenceFrom(OtherColumnIndex, card_Index)) {

                                if (tableau[OtherColumnIndex][card_Index].rank + 1 == column_card.rank
                                        && (tableau[OtherColumnIndex][card_Index].isRed() != column_card.isRed())
                                ) {

                                    int maxPossiblemove = 0;
                                    // Length of the run from card_Index to the top. For example,
                                    // top index 5 and card_Index 3 give 3 cards.
                                    int thisSeqSize = (tableauCounts[OtherColumnIndex] - card_Index) + 1;
                                    if (emptyTableaus > 0) {
                                        // Capacity doubles per empty column, as in maxMoveSize.
                                        // For example, 2 free cells and 1 empty column give 6.
                                        maxPossiblemove = (int) ((freeCellNum + 1) * Math.pow(2, emptyTableaus));

                                    } else {
                                        // With no empty column, each empty free cell holds one
                                        // card and the run's head moves last, so 2 empty free
                                        // cells allow a 3-card run.
                                        maxPossiblemove = freeCellNum + 1;

                                    }

                                    if (thisSeqSize <= maxPossiblemove) {

                                        highlights[OtherColumnIndex][card_Index] = true;
                                    }


                                }
                            }

                        }
                    }

                }
            } else {
                // For an empty target column, any run start in another column qualifies, with no
                // rank or colour match, if the run length fits maxMoveSize(column). Other empty
                // columns add nothing, because a count of -1 makes the inner loop run zero times.
                for (int OtherColumnIndex = 0; OtherColumnIndex < 8; OtherColumnIndex++) {

                    if (OtherColumnIndex == column) {

                    } else {
                        for (int card_Index = 0; card_Index <= tableauCounts[OtherColumnIndex]; card_Index++) {
                            if (this.isSequenceFrom(OtherColumnIndex, card_Index) && (tableauCounts[OtherColumnIndex] - card_Index) + 1 <= maxMoveSize(column)) {

                                highlights[OtherColumnIndex][card_Index] = true;

                            }
                        }
                    }
                }
            }
        }

        // The loop index here names a foundation. It marks tableau tops that match that
        // foundation's top card in suit and are one rank higher.
        for (int column = 0; column < 4; column++) {
            //update highlights (tableau to foundation)
            if (foundationCounts[column] > -1) {
                Card foundationTopCard = foundations[column][foundationCounts[column]];
                for (int columnIndex = 0; columnIndex < 8; columnIndex++) {
                    if (tableauCounts[columnIndex] > -1 && tableau[columnIndex][tableauCounts[columnIndex]].rank - 1 == foundationTopCard.rank && tableau[columnIndex][tableauCounts[columnIndex]].suit == foundationTopCard.suit) {
                        highlights[columnIndex][tableauCounts[columnIndex]] = true;
                    }
                }
            } else {
                // While any foundation is empty, every ace on a tableau top is marked, whatever
                // its suit.
                for (int columnIndex = 0; columnIndex < 8; columnIndex++) {
                    // if there is an ace floating on the tableau
                    if (tableauCounts[columnIndex] > -1 && tableau[columnIndex][tableauCounts[columnIndex]].rank == 1) {
                        highlights[columnIndex][tableauCounts[columnIndex]] = true;
                    }
                }
            }
        }
        for (int freeCellIndex = 0; freeCellIndex < 4; freeCellIndex++) {
            // freeCellMovable[i] ends true when free cell i's card fits a tableau top, an empty
            // column or a foundation.
            freeCellMovable[freeCellIndex] = false;
        }
        //update highlight (freecell to tableau and foundation)
        for (int freeCellIndex = 0; freeCellIndex < 4; freeCellIndex++) {

            // Only an occupied free cell can be flagged; an empty one keeps the false value set
            // above.
            if (freeCellCounts[freeCellIndex] > -1) {


                Card freeCellCard = freeCells[freeCellIndex];

                // A tableau top one rank higher and of the opposite colour accepts the card, so a
                // black 9 takes a red 8; any empty column accepts any card.
                for (int i = 0; i < 8; i++) {

                    if (tableauCounts[i] > -1 && tableau[i][tableauCounts[i]].rank - 1 == freeCellCard.rank && tableau[i][tableauCounts[i]].isRed() != freeCellCard.isRed()) {

                        freeCellMovable[freeCellIndex] = true;
                    } else {
                        // if tableau column is empty
                        if (tableauCounts[i] == -1) {
                            freeCellMovable[freeCellIndex] = true;
                        }
                    }


                }
                // A foundation accepts the card if it has the same suit and is one rank lower. An
                // ace counts as movable as soon as any foundation is empty, without checking that
                // foundation's index against the ace's suit.
                for (int i = 0; i < 4; i++) {
                    if (foundationCounts[i] > -1) {

                        if (foundations[i][foundationCounts[i]].rank + 1 == freeCellCard.rank
                                && foundations[i][foundationCounts[i]].suit == freeCellCard.suit) {


                            freeCellMovable[freeCellIndex] = true;
                        }
                    } else { //if this foundation is empty
                        if (freeCellCard.rank == 1) {
                            freeCellMovable[freeCellIndex] = true;
                        }


                    }
                }
            }
        }
    }

    public final boolean isGameWon() {
        // Thirteen cards on a foundation give a top index of 12.
        if (foundationCounts[0] == 12 && foundationCounts[1] == 12 && foundationCounts[2] == 12 && foundationCounts[3] == 12) {
            return true;
        }
        return false;
    }

    public final void pushTableauCard(int tableauIndex, Card card) {

        // A column index of -1 is ignored. The count rises first so that it names the new top
        // slot, and then the card is stored there.
        if (tableauIndex != -1) {
            if (tableauCounts[tableauIndex] < 20) {
                tableauCounts[tableauIndex] = tableauCounts[tableauIndex] + 1;
                tableau[tableauIndex][tableauCounts[tableauIndex]] = card;

            }
        }

    }

    public final void pushFoundationCard(int suitIndex, Card card) {

        // No rank or suit check happens here; that rule belongs to canPlaceOnFoundation.
        if (foundationCounts[suitIndex] < 13) {

            foundationCounts[suitIndex] = foundationCounts[suitIndex] + 1;
            foundations[suitIndex][foundationCounts[suitIndex]] = card;


        }

    }

    public final int countEmptyFreeCells() {
        int emptyCount = 0;
        for (int freeCellIndex = 0; freeCellIndex < 4; freeCellIndex++) {
            if (freeCellCounts[freeCellIndex] == -1) {
                emptyCount++;

            }
        }
        return emptyCount;
    }

    public final int countEmptyTableaus() {
        int emptyCount = 0;
        for (int freeCellIndex = 0; freeCellIndex < 8; freeCellIndex++) {
            if (tableauCounts[freeCellIndex] == -1) {
                emptyCount++;

            }
        }
        return emptyCount;
    }

    /**
     * Counts empty columns and subtracts one when columnIndex is itself empty, so a move's
     * destination adds nothing to capacity; -1 counts every empty column. For example, with
     * columns 2 and 5 empty, columnIndex 5 gives 1 and columnIndex 3 gives 2.
     */
    public final int emptyColumnsExcept(int columnIndex) {
        int emptyColumns = 0;
        int countOffset = 0;
        if (columnIndex > -1 && tableauCounts[columnIndex] == -1) {
            countOffset = 1;
        }
        for (int column = 0; column < 8; column++) {
            if (tableauCounts[column] == -1) {
                emptyColumns++;
            }
        }
        return emptyColumns - countOffset;
    }

    public final Card getTableauCard(int column, int index) {
        // Reads the slot directly without checking tableauCounts. A depth above the top returns
        // whatever card remains there: emptyCard, or a card that was popped earlier.
        return tableau[column][index];
    }

    public final Card peekTableauTop(int column) {
        if (column > -1 && tableauCounts[column] > -1) {
            return tableau[column][tableauCounts[column]];
        } else {
            return emptyCard;
        }
    }

    public final Card popTableauTop(int columnIndex) {
        // Popping only lowers the count. The card stays in its slot above the new top until a push
        // overwrites it, and an empty column or an index of -1 returns emptyCard and changes
        // nothing.
        if (columnIndex > -1 && tableauCounts[columnIndex] > -1) {
            Card[] column = tableau[columnIndex];
            int index = tableauCounts[columnIndex];
            tableauCounts[columnIndex] -= 1;
            return column[index];
        } else {
            return emptyCard;
        }
    }

    public final boolean canAutoComplete() {
        //all free cells must be empty
        if (countEmptyFreeCells() < 4) {
            return false;
        }

        //for each column in tableau
        for (int i = 0; i < 8; i++) {
            // Every non-empty column must be a single alternating, descending run starting from
            // its bottom card.
            if (tableauCounts[i] > -1 && !isSequenceFrom(i, 0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Walks from index + 1 up to the top and requires each card to differ in colour from the one
     * below it and to be one rank lower. For example, black 9, red 8, black 7 from index 0 gives
     * true, while black 9 under black 8 fails on colour. An index equal to the top is a one-card
     * run and gives true.
     */
    public final boolean isSequenceFrom(int column, int index) {
        if (tableauCounts[column] == index) {
            return true;
        }
        for (int card_Index = index + 1; card_Index <= tableauCounts[column]; card_Index++) {
            if (tableau[column][card_Index].isRed() == tableau[column][card_Index - 1].isRed()) {
                return false;
            }
            if (tableau[column][card_Index].rank + 1 != tableau[column][card_Index - 1].rank) {
                return false;
            }

        }
        return true;
    }

    public final int maxMoveSize(int targetColumn) {
        // The capacity (empty free cells + 1) doubles for each empty column other than the target.
        // For example, with 3 empty free cells and columns 1 and 4 empty, target 4 has one other
        // empty column and gives 4 × 2 = 8, while a non-empty target 6 gives 4 × 4 = 16.
        if (emptyColumnsExcept(targetColumn) > 0) {
            return (int) ((countEmptyFreeCells() + 1) * (Math.pow(2, emptyColumnsExcept(targetColumn))));
        } else {
            return countEmptyFreeCells() + 1;
        }
    }

    public final Card popFreeCell(int index) {
        // Like popTableauTop, this lowers the count and leaves the card in its slot; an empty cell
        // returns emptyCard.
        if (freeCellCounts[index] > -1) {
            Card card = freeCells[index];
            freeCellCounts[index] -= 1;
            return card;
        } else {
            return emptyCard;
        }
    }

    /**
     * How many cards a run could carry onto column if every other empty column held one card, as a
     * free cell does: empty free cells + other empty columns + 1. Only a query; the board is not
     * changed.
     */
    public final int oneColumnToCells(int column) {
        // For example, 2 empty free cells, an empty target and one other empty column give 2 + 1 +
        // 1 = 4, whereas maxMoveSize gives 3 × 2 = 6.
        return countEmptyFreeCells() + emptyColumnsExcept(column) + 1;
    }
}
