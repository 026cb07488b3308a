package g2;

/** Stands in for the Play Games library's AuthenticationResult: whether the player is signed in. */
public final class AuthenticationResult {
    public final boolean isAuthenticated;

    public AuthenticationResult(boolean isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
    }
}
