package app.review.failure;

public final class ReviewException extends RuntimeException {
    public ReviewException(String str) {
        super(str);
    }

    /**
     * Chains the ClassCastException as cause, keeping its stack trace.
     */
    public ReviewException(ClassCastException classCastException, String str) {
        super(str, classCastException);
    }
}
