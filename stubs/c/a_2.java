// Stands in for the R8-named library class c.a_2 whose static m is a not-null check (as
// java.util.Objects.requireNonNull).
package c;

public final class a_2 {
    public static <T> T m(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
