/*
 * A single call with no arguments and no result.
 */
package callbacks;

/** A call with no arguments and no result. */
public interface Callback {
    void invoke();
}
