/*
 * Handles the menu dialog's button by returning to the main menu. If the static
 * GameplayFragment.listener is not yet set, it first takes the dialog's context as the listener,
 * and throws a ClassCastException if that context does not implement GameplayListener.
 */
package app.freecell.ui;

import android.content.DialogInterface;

import net.everydaygames.freecell.MainActivity;

public final class MenuDialogListener implements DialogInterface.OnClickListener {
    public final GameplayFragment.MainMenuDialog owner;

    public MenuDialogListener(GameplayFragment.MainMenuDialog fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        if (GameplayFragment.listener == null) {
            try {
                GameplayFragment.listener = (GameplayListener) owner.getContext();
            } catch (ClassCastException e) {
                String obj = owner.getContext().toString();
                throw new ClassCastException(obj + " must implement Listener");
            }
        }
        ((MainActivity) GameplayFragment.listener).switchToFragment(((MainActivity) GameplayFragment.listener).mainMenuFragment);
    }
}
