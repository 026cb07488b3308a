/*
 * Dialog click handler with an empty body, for buttons that need no action.
 */
package app.freecell.ui;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int id) {
    }
}
