/*
 * An exception that carries a review error code and a kind; for code 3 the message reads "Review
 * Error(3): " followed by ReviewErrors' text for 3.
 */
package tasks;

import app.review.error.ReviewErrors;

/** A review call that failed before it reached the service; the message comes from ReviewErrors. */
public final class TaskError extends Exception {
    public final int errorCode;
    public final int kind;

    public TaskError(int errorCode, int kind) {
        super("Review Error(" + errorCode + "): " + ReviewErrors.messages.get(errorCode));
        this.errorCode = errorCode;
        this.kind = kind;
    }
}
