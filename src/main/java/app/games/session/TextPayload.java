/*
 * An immutable holder for one text value, set once at construction.
 */
package app.games.session;

/** A single text (ParcelCreator 26). */
public final class TextPayload {
    public final String text;

    public TextPayload(String text) {
        this.text = text;
    }
}
