/*
 * Wraps a non-success Status as a checked exception; the message is the status text, and the
 * Status object stays readable.
 */
package api;

import com.google.android.gms.common.api.Status;

/** A call the service answered with a status other than success. */
public final class ApiCallException extends Exception {
    public final Status status;

    public ApiCallException(Status status) {
        super(status.toString());
        this.status = status;
    }
}
