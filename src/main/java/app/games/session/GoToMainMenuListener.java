/*
 * Owns one GamesConnection built from the application and sends sign-in calls over it. signIn puts
 * the account and the interactive flag into a call closure. It tags the call with the protocol's
 * sign-in key and runs it on the connection in mode 1, the write mode. The returned task finishes
 * when the connection answers.
 */
package app.games.session;

import android.app.Application;

import client.GamesConnection;
import client.GamesProtocol;

/** The authenticator: holds the app's Play Games connection and sends the sign-in call over it. */
public final class GoToMainMenuListener {
    public final Application application;
    public final GamesConnection connection;

    public GoToMainMenuListener(Application application) {
        this.application = application;
        this.connection = new GamesConnection(application);
    }

    public static GoToMainMenuListener create(Application application) {
        return new GoToMainMenuListener(application);
    }

    /** The task gets a g2.AuthenticationResult that tells whether the player is signed in. */
    public tasks.PendingTask signIn(IntentResult account, boolean interactive) {
        LogUtil.debug("GamesAuthenticator", "signIn(interactive=" + interactive + ")");
        calls.CallBuilder builder = new calls.CallBuilder();
        // The closure receives the connection and the task source to answer when it runs. It
        // captures account and interactive from this call.
        builder.call = (connection, source) -> ((GamesConnection) connection).signIn((tasks.TaskSource) source, account, interactive);
        builder.methodKey = GamesProtocol.KEY_SIGN_IN;
        // Mode 1 runs the call as a write once the connection is up.
        return connection.execute(1, builder.build());
    }
}
