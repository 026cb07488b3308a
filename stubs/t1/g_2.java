package t1;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.HashMap;

/**
 * Stands in for the Play services lifecycle fragment (R8 name t1.g_2): one per activity, holding
 * named LifecycleCallbacks and telling them when the activity stops.
 */
public final class g_2 extends client.LifecycleAdapter {
    public final Activity activity;
    private final HashMap<String, LifecycleCallback> callbacks = new HashMap<>();

    public g_2(Activity activity) {
        this.activity = activity;
        activity.registerActivityLifecycleCallbacks(this);
    }

    /** The callback registered under tag, if it is of the given class; else null. */
    public Object d(Class type, String tag) {
        synchronized (callbacks) {
            LifecycleCallback callback = callbacks.get(tag);
            return type.isInstance(callback) ? callback : null;
        }
    }

    public void a(String tag, LifecycleCallback callback) {
        synchronized (callbacks) {
            callbacks.put(tag, callback);
        }
    }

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
