/*
 * Wraps a sign-in helper. signIn asks the helper to sign in, passing true, and execute calls the
 * action's run method directly.
 */
package app.games.session;

/** The sign-in button's client: its action (actions.ClientAction kind 28) signs in interactively. */
public final class SignInClient {
    public final signin.SignInHelper helper;

    public SignInClient(signin.SignInHelper helper) {
        this.helper = helper;
    }

    public static void execute(actions.ClientAction action) {
        action.run();
    }

    public void signIn() {
        helper.signIn(true);
    }
}
