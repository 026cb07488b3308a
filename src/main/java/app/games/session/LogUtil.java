/*
 * Writes a debug log line only when the tag is loggable at DEBUG level, so callers can log without
 * checking first.
 */
package app.games.session;

import android.util.Log;

/** Debug logging of the Play Games client. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void debug(String tag, String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }
}
