package api;

/** Connection-failure listener handed to a ServiceClient. */
public interface ConnectionObserver {
}
