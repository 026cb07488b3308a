/*
 * An immutable holder of one text and a list of strings; the constructor keeps the list reference
 * passed in, without copying it.
 */
package signin;

import java.util.ArrayList;

/** A text and a string list (SwitchingParcelCreator 6; ids 2, 1). */
public final class StringListHolder {
    public final String text;
    public final ArrayList<String> items;

    public StringListHolder(String text, ArrayList<String> items) {
        this.text = text;
        this.items = items;
    }
}
