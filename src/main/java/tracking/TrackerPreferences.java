/*
 * Holds the tracker's SharedPreferences and the named boolean flags written into it; prefs stays
 * null until TrackerContext.ensureInitialized runs.
 */
package tracking;

import android.content.Context;
import android.content.SharedPreferences;

/** The tracker's persisted values; the preferences file is opened by TrackerContext.ensureInitialized. */
public final class TrackerPreferences {
    public final Context context;
    public SharedPreferences prefs;
    /** Set while a timer runs, so that a restart knows of it. */
    public final Flag timerFlag = new Flag("timer_running");

    public TrackerPreferences(Context context) {
        this.context = context;
    }

    /** One persisted boolean. */
    public final class Flag {
        public final String key;

        Flag(String key) {
            this.key = key;
        }

        public void set(boolean value) {
            // Uses prefs, so calling set before ensureInitialized throws NullPointerException;
            // apply writes to disk asynchronously.
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
