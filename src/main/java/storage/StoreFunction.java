/*
 * The lambda target for EventStore's transaction and cursor helpers; callers cast the argument
 * themselves.
 */
package storage;

/** A function applied to a store's object: its database, or a cursor from it. */
public interface StoreFunction {
    Object apply(Object value);
}
