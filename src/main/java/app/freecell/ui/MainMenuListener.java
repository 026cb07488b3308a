package app.freecell.ui;

/**
 * The host of the main menu fragment (MainActivity).
 */
public interface MainMenuListener {
}
