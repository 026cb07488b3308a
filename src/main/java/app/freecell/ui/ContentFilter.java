package app.freecell.ui;

/**
 * The host of the gameplay fragment (MainActivity), as the fragment's callback.
 */
public interface ContentFilter {
}
