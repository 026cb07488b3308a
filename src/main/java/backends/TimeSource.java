/*
 * A source of the current time as a long; the units depend on the implementation.
 */
package backends;

/** A clock. */
public interface TimeSource {
    long getTime();
}
