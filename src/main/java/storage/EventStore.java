/*
 * Keeps outgoing events in a two-table SQLite database: one row per backend in contexts, and event
 * payloads that point to it through context_id. Callers run a StoreFunction on the writable
 * database with inTransaction. Inside it they use static helpers such as getContextId, which
 * closes its cursor through tryWithCursor.
 */
package storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import encoding.PayloadEncoding;

import transport.EventContext;

/** A SQLite store of events, each under the context (backend) it is to be sent to. */
public final class EventStore extends SQLiteOpenHelper {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    /** A null name keeps the store in memory. */
    public EventStore(Context context, String name) {
        // Schema version 1 with the default cursor factory; while the version stays 1, onUpgrade
        // is never called.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // backend_name is UNIQUE, so each backend has at most one context row and getContextId
        // finds at most one match.
        db.execSQL("CREATE TABLE contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL UNIQUE)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL REFERENCES contexts(_id), payload BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** The context's row id, or null when the store has never seen it. */
    public static Long getContextId(SQLiteDatabase db, EventContext context) {
        Cursor cursor = db.rawQuery("SELECT _id FROM contexts WHERE backend_name = ?", new String[] { context.backendName });
        // moveToFirst returns false on an empty result, which yields null instead of reading row
        // 0.
        return (Long) tryWithCursor(cursor, c -> ((Cursor) c).moveToFirst() ? ((Cursor) c).getLong(0) : null);
    }

    /** Applies the function to the cursor, then closes it. */
    public static Object tryWithCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Runs the function on the database in one transaction, committed when it returns. */
    public Object inTransaction(StoreFunction function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            // Marked successful only after the function returns; an exception skips this line, so
            // endTransaction rolls the work back.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
