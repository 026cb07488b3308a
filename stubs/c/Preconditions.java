// Stands in for the library class whose static checkNotNull is a not-null check; it hands on to
// java.util.Objects.requireNonNull.
package c;

public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }
}
