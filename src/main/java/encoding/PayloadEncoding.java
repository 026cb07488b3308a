/*
 * Immutable value holding one encoding name, set at construction and never changed.
 */
package encoding;

/** Names how an event's payload is encoded. */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
