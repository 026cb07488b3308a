/*
 * Unchecked exception carrying a review error message, optionally wrapping the ClassCastException
 * behind it.
 */
package app.review.failure;

public final class ReviewException extends RuntimeException {
    public ReviewException(String message) {
        super(message);
    }

    public ReviewException(ClassCastException cause, String message) {
        super(message, cause);
    }
}
