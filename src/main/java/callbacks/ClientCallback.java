package callbacks;

/**
 * Marks a client that posts its results to the main thread: TaggedTask's kind-23 constructor
 * takes it.
 */
public interface ClientCallback {
}
