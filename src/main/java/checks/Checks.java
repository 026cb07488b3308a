/*
 * Static guards that throw on a false argument or state or on a null, plus a helper that fails a
 * task with a sign-in-required status.
 */
package checks;

import com.google.android.gms.common.api.Status;

/** Argument and state checks, and the failure of a call the service refused. */
public final class Checks {
    private Checks() {
    }

    /** Fails the call's task: the service refused it (the player is not signed in). */
    public static void setSecurityFailure(tasks.TaskSource source) {
        // A null source is ignored without error.
        if (source != null) {
            source.trySetException(new api.ApiCallException(new Status(client.GamesProtocol.SIGN_IN_REQUIRED)));
        }
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Throws with no message, so the stack trace is the only clue to which check failed.
     */
    public static void checkArgument(boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T value) {
        // Returns the value, so the check can be used inline in an assignment; a null throws
        // NullPointerException with the message "null reference".
        return java.util.Objects.requireNonNull(value, "null reference");
    }
}
