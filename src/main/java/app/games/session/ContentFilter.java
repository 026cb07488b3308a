/*
 * Connects the authenticator to a lifecycle watcher it creates for itself, passing itself in. The
 * watcher calls signInSilently on the first activity resume. That call hands the work to the
 * sign-in helper, if the app has set one by then. instanceRef offers a shared slot for one
 * instance.
 */
package app.games.session;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The automatic authenticator: keeps the authenticator and, through its lifecycle watcher, signs
 * the player in silently once, when the app's first activity resumes. The result goes to the
 * app's sign-in helper like any other sign-in result.
 */
public final class ContentFilter {
    public static final AtomicReference<ContentFilter> instanceRef = new AtomicReference<>();

    public final GoToMainMenuListener authenticator;
    public final ColorChoiceListener lifecycleWatcher;
    /** The app's sign-in helper, set when the app makes it. */
    public volatile signin.SignInHelper helper;

    public ContentFilter(Application application, GoToMainMenuListener authenticator) {
        this.authenticator = authenticator;
        this.lifecycleWatcher = new ColorChoiceListener(application, this);
    }

    public void signInSilently() {
        LogUtil.debug("AutomaticGamesAuthenticator", "Signing in silently");
        // The volatile field is read once into a local, so the null check and the call use the
        // same helper.
        signin.SignInHelper signInHelper = helper;
        if (signInHelper != null) {
            // false asks for a non-interactive sign-in.
            signInHelper.signIn(false);
        }
    }
}
