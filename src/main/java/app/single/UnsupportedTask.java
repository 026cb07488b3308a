/*
 * Shared callback instance whose invoke always throws a NullPointerException.
 */
package app.single;

public final class UnsupportedTask implements callbacks.Callback {
    public static final UnsupportedTask INSTANCE = new UnsupportedTask();

    @Override
    public final void invoke() {
        throw null;
    }
}
