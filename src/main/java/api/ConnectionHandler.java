package api;

/** Connection callbacks handed to a ServiceClient. */
public interface ConnectionHandler {
}
