/*
 * Static entry points that make sure the games SDK is initialized before anything is read from it.
 */
package app.games.session;

/** Entry to the Play Games API: ensureInitialized() checks the SDK is initialized, getApiClient() gives the app's API client. */
public final class PlayGames {
    private PlayGames() {
    }

    public static void ensureInitialized() {
        GamesSdk.ensureInitialized();
    }

    public static api.ApiClient getApiClient() {
        GamesSdk.ensureInitialized();
        // Follows the SDK instance's nested authenticator chain to its connection, after
        // ensureInitialized has run.
        return GamesSdk.instanceRef.get().authenticator.authenticator.connection;
    }
}
