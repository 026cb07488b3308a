/*
 * Single-method supplier contract: each get call may return the same object or a fresh one.
 */
package inject;

/** Provides a value, possibly a new one on each call. */
public interface ValueProvider {
    Object get();
}
