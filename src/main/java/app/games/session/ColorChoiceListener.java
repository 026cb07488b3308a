/*
 * Watches activity lifecycle callbacks for the authenticator. On the first resume of any activity,
 * it marks the sign-in started and asks the filter for one silent sign-in.
 */
package app.games.session;

import android.app.Activity;
import android.app.Application;

/** Watches the activities and starts the one silent sign-in when the first one resumes. */
public final class ColorChoiceListener extends client.LifecycleAdapter {
    public final Application application;
    public final ContentFilter filter;
    public boolean registered;
    /** The silent sign-in has been started. */
    public boolean started;

    public ColorChoiceListener(Application application, ContentFilter filter) {
        this.application = application;
        this.filter = filter;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // started is set before the call, so later resumes never repeat the attempt, even when the
        // helper was not yet set.
        if (!started) {
            started = true;
            filter.signInSilently();
        }
    }
}
