/*
 * Immutable service response carrying a bundle, a NamedValue array, an int code and a nested
 * ContentFilter; only code cannot be null.
 */
package lorrirex;

import android.os.Bundle;

/** A service response: bundle, named values, code and filter (ParcelCreator 7). */
public final class ResponseData {
    public final Bundle bundle;
    public final connection.NamedValue[] nameValues;
    public final int code;
    public final ContentFilter filter;

    public ResponseData(Bundle bundle, connection.NamedValue[] nameValues, int code, ContentFilter filter) {
        this.bundle = bundle;
        this.nameValues = nameValues;
        this.code = code;
        this.filter = filter;
    }
}
