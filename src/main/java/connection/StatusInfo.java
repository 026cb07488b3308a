/*
 * Immutable status code, message and flag, stored exactly as passed to the constructor.
 */
package connection;

/** A status code, message and flag (ParcelCreator 13; ids 3, 2, 1). */
public final class StatusInfo {
    public final int code;
    public final String message;
    public final boolean flag;

    public StatusInfo(int code, String message, boolean flag) {
        this.code = code;
        this.message = message;
        this.flag = flag;
    }
}
