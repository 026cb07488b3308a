/*
 * Holds two static maps keyed by the same negative integer codes: one gives a user-facing message,
 * the other a constant-style name.
 */
package app.review.error;

import java.util.HashMap;

public abstract class ReviewErrors {
    public static final HashMap messages = new HashMap();
    public static final HashMap names = new HashMap();

    static {
        // Keys are boxed Integers, so lookups need Integer values such as -1.
        Integer playStoreNotFound = -1;
        ReviewErrors.messages.put(playStoreNotFound, "The Play Store app is either not installed or not the official version.");
        Integer invalidRequest = -2;
        ReviewErrors.messages.put(invalidRequest, "Call first requestReviewFlow to get the ReviewInfo.");
        ReviewErrors.names.put(playStoreNotFound, "PLAY_STORE_NOT_FOUND");
        ReviewErrors.names.put(invalidRequest, "INVALID_REQUEST");
    }
}
