package app.freecell.ui;

/**
 * The host of the gameplay fragment (MainActivity).
 */
public interface GameplayListener {
}
