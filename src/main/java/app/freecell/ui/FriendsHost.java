package app.freecell.ui;

/**
 * The host of the friends fragment.
 */
public interface FriendsHost {
}
