/*
 * Handles a click in the colour picker dialog. The chosen list position is used as an index into
 * colors, and that colour name is passed to the shared game view as its background.
 */
package app.freecell.ui;

import android.content.DialogInterface;

public final class ColorPickerListener implements DialogInterface.OnClickListener {
    public final GameplayFragment owner;
    public final String[] colors;

    public ColorPickerListener(GameplayFragment fragment, String[] colors) {
        this.owner = fragment;
        this.colors = colors;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String mColor = colors[which];
        this.owner.getClass();
        GameplayFragment.gameView.setMyBackgroundColor(mColor);
    }
}
