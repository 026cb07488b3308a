/*
 * Drives Play Games sign-in for an activity and reports every outcome to one listener. The
 * constructor registers itself as the helper of the shared ContentFilter. If that filter's
 * lifecycle watcher has already started, it runs a silent sign-in itself. signIn asks the
 * authenticator and chains a UnityVersionProvider continuation. It then converts the result
 * through TaskBridge.toGms and adds resultListener.
 */
package signin;

import android.app.Activity;

import app.games.session.ContentFilter;
import app.games.session.GamesSdk;
import app.games.session.GoToMainMenuListener;
import app.games.session.IntentHolder;
import app.games.session.IntentResult;
import app.games.session.SignInClient;
import app.games.session.UnityVersionProvider;

/**
 * The app's Play Games sign-in. Every sign-in result, the silent one at start and the button's,
 * reaches resultListener; a first attempt cut off with status 20 is retried once.
 */
public final class SignInHelper {
    public final Activity activity;
    public final y2.OnCompleteListener resultListener;
    /** The sign-in button's app.games.session.SignInClient. */
    public final Object client;
    /** The sign-in account: no result code yet, and the activity's intent to come back to. */
    public final IntentResult account;

    public SignInHelper(Activity activity, y2.OnCompleteListener resultListener) {
        // The SDK is initialized before ContentFilter.instanceRef is read below.
        GamesSdk.ensureInitialized();
        this.activity = activity;
        this.resultListener = resultListener;
        this.client = new SignInClient(this);
        this.account = new IntentResult(0, new IntentHolder(activity.getIntent()));
        ContentFilter filter = ContentFilter.instanceRef.get();
        // This assignment replaces any helper set by an earlier activity.
        filter.helper = this;
        // Made after the start's silent sign-in (a recreated activity): signs in silently itself.
        if (filter.lifecycleWatcher.started) {
            signIn(false);
        }
    }

    public GoToMainMenuListener getAuthenticator() {
        return ContentFilter.instanceRef.get().authenticator;
    }

    public y2.Task signIn(boolean interactive) {
        tasks.PendingTask task = getAuthenticator().signIn(account, interactive)
                .continueWithTask(new UnityVersionProvider(this, account, interactive));
        // Each call adds resultListener to a new task, so every attempt, silent or interactive,
        // reports to it.
        return tasks.TaskBridge.toGms(task).addOnCompleteListener(resultListener);
    }
}
