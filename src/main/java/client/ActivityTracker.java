/*
 * Keeps one tracker per Application in a weak map. Its lifecycle callbacks record the latest
 * resumed activity in a weak reference and clear it when that same activity pauses, and
 * resumedActivity reads it from any thread. The callbacks only take effect once registered with
 * the application, which this class does not do itself.
 */
package client;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/** Knows the app's resumed activity (weakly): the service's popups are shown over it. */
public final class ActivityTracker {
    private static final WeakHashMap<Application, ActivityTracker> trackers = new WeakHashMap<>();

    public final Object lock = new Object();
    public boolean registered;
    public final Application application;
    public final Application.ActivityLifecycleCallbacks callbacks = new LifecycleAdapter() {
        @Override
        public void onActivityResumed(Activity activity) {
            resumed = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Only the activity recorded as resumed clears it. A late pause from an older
            // activity, after a newer one resumed, leaves the newer one in place.
            if (resumed.get() == activity) {
                resumed = new WeakReference<>(null);
            }
        }
    };
    /**
     * Volatile so readers on other threads see the latest reference, and weak so the tracker never
     * keeps an activity alive.
     */
    private volatile WeakReference<Activity> resumed = new WeakReference<>(null);

    private ActivityTracker(Application application) {
        this.application = application;
    }

    /** The application's one tracker. */
    public static synchronized ActivityTracker getInstance(Application application) {
        // Synchronized, so concurrent first calls for the same application still create a single
        // tracker.
        ActivityTracker tracker = trackers.get(application);
        if (tracker == null) {
            tracker = new ActivityTracker(application);
            trackers.put(application, tracker);
        }
        return tracker;
    }

    /** The resumed activity, or null. */
    public Activity resumedActivity() {
        return resumed.get();
    }
}
