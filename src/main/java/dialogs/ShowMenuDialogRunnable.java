/*
 * An immutable pair of a status and its value, both fixed at construction.
 */
package dialogs;

/** A request's outcome: status 0 with a value, or a failure status. */
public final class ShowMenuDialogRunnable {
    public final int status;
    public final Object value;

    public ShowMenuDialogRunnable(int status, Object value) {
        this.status = status;
        this.value = value;
    }
}
