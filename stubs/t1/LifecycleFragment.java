package t1;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.HashMap;

/**
 * Stands in for the Play services lifecycle fragment: one per activity, holding
 * named LifecycleCallbacks and telling them when the activity stops.
 */
public final class LifecycleFragment extends client.LifecycleAdapter {
    public final Activity activity;
    private final HashMap<String, LifecycleCallback> callbacks = new HashMap<>();

    public LifecycleFragment(Activity activity) {
        this.activity = activity;
        activity.registerActivityLifecycleCallbacks(this);
    }

    /** The callback registered under tag, if it is of the given class; else null. */
    public Object getCallback(Class type, String tag) {
        synchronized (callbacks) {
            LifecycleCallback callback = callbacks.get(tag);
            return type.isInstance(callback) ? callback : null;
        }
    }

    public void addCallback(String tag, LifecycleCallback callback) {
        synchronized (callbacks) {
            callbacks.put(tag, callback);
        }
    }

    /**
     * Only stop reaches the callbacks here, where the Play services fragment also passes on its
     * activity's create, start, resume and saved state.
     */
    @Override
    public void onActivityStopped(Activity stopped) {
        LifecycleCallback[] all;
        synchronized (callbacks) {
            all = callbacks.values().toArray(new LifecycleCallback[0]);
        }
        for (LifecycleCallback callback : all) {
            callback.onStop();
        }
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        LifecycleCallback.forget(destroyed);
    }
}
