/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty body. A subclass registered
 * with the Application overrides only the events it reacts to, and the other events are ignored.
 */
package client;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Activity lifecycle callbacks that do nothing; subclasses pick the events they need. */
public abstract class LifecycleAdapter implements Application.ActivityLifecycleCallbacks {
    /**
     * Android calls each of these hooks on the main thread as activity lifecycle events happen.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
