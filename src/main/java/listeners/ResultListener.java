/*
 * Callback contract: implementers get a status int, and a value that is present only with status
 * 0.
 */
package listeners;

/** Takes a request's outcome: status 0 with its value, or a failure status with none. */
public interface ResultListener {
    void onResult(int status, Object value);
}
