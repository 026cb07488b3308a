/*
 * Bundles the tracker's flags with its preferences and opens the preferences file lazily.
 */
package tracking;

import android.content.Context;

/** The tracker's flags and persisted preferences. */
public final class TrackerContext {
    public final Flags config = new Flags();
    public final TrackerPreferences preferences;

    public TrackerContext(Context context) {
        this.preferences = new TrackerPreferences(context);
    }

    /** Opens the preferences file on first use. */
    public static void ensureInitialized(TrackerPreferences preferences) {
        // Locks on the preferences object so two threads cannot both open the file; later calls
        // find prefs set and do nothing.
        synchronized (preferences) {
            if (preferences.prefs == null) {
                preferences.prefs = preferences.context.getSharedPreferences("tracker", Context.MODE_PRIVATE);
            }
        }
    }
}
