/*
 * An immutable name and value pair of strings.
 */
package auth;

/** A name and value (SwitchingParcelCreator 26). */
public final class NamedValue {
    public final String name, value;

    public NamedValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
