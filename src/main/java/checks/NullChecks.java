/*
 * Throws a NullPointerException naming the expression: for example, a null value with "name" gives
 * "name must not be null". Values that are not null pass with no effect.
 */
package checks;

public final class NullChecks {
    private NullChecks() {
    }

    /** Throws when the value of the named expression is null. */
    public static void checkExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
