/*
 * Creates an ImageView for a card whose image is found by looking up the card's name as a drawable
 * resource at run time. location starts at 1 and changes only through setLocation.
 */
package net.everydaygames.freecell;

import android.content.Context;
import android.widget.ImageView;

import app.freecell.ui.Card;

/**
 * The view of one card on the board. Its tag is the card's name and it shows the drawable of that
 * name. location says where the card lies: 1 a column, 2 a free cell, 3 a foundation.
 */
public final class CardImageView extends ImageView {
    public final Card card;
    public int location = 1;

    public CardImageView(Context context, Card card) {
        super(context);
        this.card = card;
        setTag(card.name);
        setScaleType(ScaleType.FIT_XY);
        // getIdentifier returns 0 when no drawable has that name, so card names must match
        // drawable resource names.
        setImageResource(context.getResources().getIdentifier(card.name, "drawable",
                context.getPackageName()));
    }

    public Card getCard() {
        return card;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }
}
