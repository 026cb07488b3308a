/*
 * An immutable holder for one string value.
 */
package auth;

/** A single value (SwitchingParcelCreator 25). */
public final class SingleValue {
    public final String value;

    public SingleValue(String value) {
        this.value = value;
    }
}
