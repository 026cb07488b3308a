/*
 * Static helper only: checkNotNull(x) returns x unchanged, and null throws NullPointerException
 * with the message "null reference".
 */
package preconditions;

public final class Checks {
    private Checks() {
    }

    /** Returns the value; throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        return java.util.Objects.requireNonNull(value, "null reference");
    }
}
