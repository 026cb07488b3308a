package app.games.session;

/** Entry to the Play Games API: b() checks the SDK is initialized, a() the app's API client. */
public final class s_2 {
    private s_2() {
    }

    public static void b() {
        GamesSdk.ensureInitialized();
    }

    public static api.ApiClient a() {
        GamesSdk.ensureInitialized();
        return GamesSdk.instanceRef.get().authenticator.authenticator.connection;
    }
}
