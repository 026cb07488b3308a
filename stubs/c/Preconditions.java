// Stands in for the library class whose static checkNotNull is a not-null check (as
// java.util.Objects.requireNonNull).
package c;

public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
