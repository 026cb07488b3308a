/*
 * Runs one client action picked by a kind code. Only kind 28 does anything: it casts target to a
 * SignInClient and starts an interactive sign-in.
 */
package actions;

/** An action of a client, chosen by kind: 28 signs in interactively through a SignInClient. */
public final class ClientAction implements Runnable {
    public final int kind;
    public final Object target;

    public ClientAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Any other kind is ignored. A kind-28 target that is not a SignInClient fails the cast
        // with ClassCastException.
        if (kind == 28) {
            ((app.games.session.SignInClient) target).signIn();
        }
    }
}
