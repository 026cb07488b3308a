/*
 * Immutable wrapper around a single int result code.
 */
package lorrirex;

/** A bare result code (ParcelCreator 5). */
public final class ResultCode {
    public final int code;

    public ResultCode(int code) {
        this.code = code;
    }
}
