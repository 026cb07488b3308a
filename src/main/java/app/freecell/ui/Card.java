/*
 * Models one playing card as a numeric suit and rank, with a face-up flag and an attached image
 * view, and builds a name of the form card_<suit>_<rank> from the two numbers. In toString, suits
 * 0–3 read as Clubs, Spades, Diamonds and Hearts, and isRed counts only suits 2 and 3 as red.
 */
package app.freecell.ui;

import net.everydaygames.freecell.CardImageView;

/**
 * Playable card object
 */
public final class Card {
    public final int rank;
    public final int suit;
    public boolean faceUp;
    public CardImageView view;
    public final String name;

    public Card(int suit, int rank) {
        this.rank = rank;
        this.suit = suit;

        this.faceUp = false;

        String suitString = Integer.toString(suit);
        String rankString = Integer.toString(rank);
        // For example, suit 3 and rank 12 give card_3_12, which toString shows as the Queen of
        // Hearts.
        this.name = "card_" + suitString + "_" + rankString;
    }

    public final boolean isRed() {
        return this.suit == 3 || this.suit == 2;
    }

    @Override
    public final String toString() {
        String rankString;
        String suitString;
        switch (rank) {
            case 1:
                rankString = "Ace";
                break;
            case 11:
                rankString = "Jack";
                break;
            case 12:
                rankString = "Queen";
                break;
            case 13:
                rankString = "King";
                break;
            default:
                // Ranks 2–10 print as digits, and rank 0 prints as 0; GameState's sentinel card
                // uses rank 0.
                rankString = String.valueOf(rank);
                break;
        }
        switch (suit) {
            case 0:
                suitString = "Clubs";
                break;
            case 1:
                suitString = "Spades";
                break;
            case 2:
                suitString = "Diamonds";
                break;
            case 3:
                suitString = "Hearts";
                break;
            default:
                // A suit outside 0–3 prints as an empty word, so only the name shows which suit it
                // was.
                suitString = "";
                break;
        }
        return name + ": " + rankString + " of " + suitString + " face up" + "=" + faceUp;
    }
}
