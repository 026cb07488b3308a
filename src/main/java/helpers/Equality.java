/*
 * Static helper only: equal(null, null) is true, equal(null, x) is false, and otherwise
 * a.equals(b) decides.
 */
package helpers;

public final class Equality {
    private Equality() {
    }

    /** Null-safe equals: two nulls are equal. */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
