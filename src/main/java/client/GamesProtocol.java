/*
 * Holds as constants every string and number that both sides of the Play Games binder must agree
 * on: the package and action to bind, the two interface tokens, the transaction codes, the screen
 * selectors, the method keys and the status codes. GamesConnection writes the transactions,
 * GamesCallback checks CALLBACK and CALLBACK_DESCRIPTOR, and ServiceClient binds with START_ACTION
 * inside SERVICE_PACKAGE. Changing a value here changes the wire format, so the sending and
 * answering sides must change together.
 */
package client;

/**
 * The Play Games service protocol: binding, the transactions and their fields, the answer and the
 * status codes, in one place for the client and the service stand-in.
 *
 * <p>Transactions, after the interface token DESCRIPTOR, fields in written order:
 * <pre>
 * 5025 INCREMENT      callback or null, String achievementId, int steps, IBinder windowToken or null,
 *                     int 1 + Bundle popup (or int 0)
 * 7002 SUBMIT_SCORE   callback, String leaderboardId, long score, String null
 * 8001 LOAD_SCORE     callback, String null, String leaderboardId, int timeSpan, int collection
 * 9001 SIGN_IN        callback, int interactive, int account result code, int 1 + Intent (or int 0)
 * 9002 CURRENT_PLAYER callback
 * 9003 LOAD_FRIENDS   callback, int pageSize, String collection, int forceReload
 * 9004 UI_INTENT      callback, int screen (SCREEN_ACHIEVEMENTS or SCREEN_LEADERBOARDS)
 * </pre>
 * The reply holds no data, or the call's exception (SecurityException: the player is not signed
 * in). The answer is a one-way transaction CALLBACK on the callback binder: token
 * CALLBACK_DESCRIPTOR, int status, then on success the payload, on failure a PendingIntent or null
 * (the screen that resolves the failure):
 * <pre>
 * 5025 int unlocked        7002 nothing          8001 int hasScore, then long rawScore if 1
 * 9001 int authenticated   9002 String playerId, String displayName
 * 9003 int n, then n x (String playerId, String displayName)      9004 Intent
 * </pre>
 */
public final class GamesProtocol {
    /**
     * ServiceClient restricts its bind intent to this package with setPackage, so only this
     * package can answer START_ACTION.
     */
    public static final String SERVICE_PACKAGE = "com.google.android.gms";
    public static final String START_ACTION = "com.google.android.gms.games.service.START";
    public static final String DESCRIPTOR = "com.google.android.gms.games.internal.IGamesService";
    public static final String CALLBACK_DESCRIPTOR = "com.google.android.gms.games.internal.IGamesCallbacks";

    public static final int INCREMENT = 5025;
    public static final int SUBMIT_SCORE = 7002;
    public static final int LOAD_SCORE = 8001;
    public static final int SIGN_IN = 9001;
    public static final int CURRENT_PLAYER = 9002;
    public static final int LOAD_FRIENDS = 9003;
    public static final int UI_INTENT = 9004;
    /**
     * This is the only code GamesCallback handles itself; any other code goes to
     * Binder.onTransact.
     */
    public static final int CALLBACK = 1;

    /**
     * Written as the int of a UI_INTENT transaction; the answer is the Intent of that screen.
     */
    public static final int SCREEN_ACHIEVEMENTS = 1;
    public static final int SCREEN_LEADERBOARDS = 2;

    /** Method keys of the sign-in, current player, friends and service screen calls. */
    public static final int KEY_SIGN_IN = 6601;
    public static final int KEY_CURRENT_PLAYER = 6602;
    public static final int KEY_FRIENDS = 6603;
    public static final int KEY_UI_INTENT = 6604;

    /**
     * Status 0 makes GamesCallback read a payload; any other value makes it read a PendingIntent
     * or null and fail the task.
     */
    public static final int SUCCESS = 0;
    /** The service could not be bound. */
    public static final int SERVICE_MISSING = 1;
    public static final int SIGN_IN_REQUIRED = 4;
    /** The connection broke during the call; sign-in tries once more (UnityVersionProvider). */
    public static final int CONNECTION_SUSPENDED = 20;
    public static final int ACHIEVEMENT_UNKNOWN = 3001;
    /** The player has not yet allowed the game to see the friends list. */
    public static final int FRIENDS_CONSENT_REQUIRED = 26703;

    private GamesProtocol() {
    }
}
