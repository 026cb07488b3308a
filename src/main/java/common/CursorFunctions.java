/*
 * Holds StoreFunction constants that are applied to query cursors; ANY_ROW also moves the cursor
 * to its first row.
 */
package common;

import android.database.Cursor;

import storage.StoreFunction;

public final class CursorFunctions {
    /** True when the cursor has a row. */
    public static final StoreFunction ANY_ROW = cursor -> ((Cursor) cursor).moveToFirst();

    private CursorFunctions() {
    }
}
