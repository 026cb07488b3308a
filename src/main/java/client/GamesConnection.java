/*
 * Adds the Play Games binding names to ServiceClient, plus one method per transaction. Each method
 * writes its fields into a parcel from GamesService in the order GamesProtocol lists, and passes a
 * callback that completes the caller's TaskSource. Every call sent through execute first refreshes
 * the PopupManager from the ActivityTracker, so an increment that asks for a popup carries a
 * window token. The transaction methods must run as a call's body, after the connection exists,
 * because getService throws otherwise. A SecurityException from the service marks the task with a
 * security failure through Checks.
 */
package client;

import android.app.Application;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.LambdaHolder;

import java.util.concurrent.atomic.AtomicReference;

import app.games.session.IntentResult;
import app.games.session.ParcelHelper;
import app.games.session.PopupInfo;
import calls.CallBuilder;
import checks.Checks;
import tasks.TaskSource;

/**
 * The connection to the Play Games service (see GamesProtocol for what it sends); the app has one,
 * held by its authenticator. The request classes run their calls over it.
 */
public final class GamesConnection extends ServiceClient {
    /**
     * Read by sendIncrement when showPopup is set, and replaced on every execute.
     */
    public final PopupManager popupManager = new PopupManager();
    /** b: the AtomicReference of the IncrementBuffer, c: this connection. */
    public final LambdaHolder incrementCache = new LambdaHolder(new AtomicReference<>(), this);
    public final Application application;

    public GamesConnection(Application application) {
        // Uses the main looper, service id 1, and no config, connection handler or observer, so
        // queued calls run on the main thread.
        super(application, Looper.getMainLooper(), 1, null, null, null);
        this.application = application;
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        return new GamesService(binder);
    }

    @Override
    public String serviceDescriptor() {
        return GamesProtocol.DESCRIPTOR;
    }

    @Override
    public String startServiceAction() {
        return GamesProtocol.START_ACTION;
    }

    @Override
    public tasks.PendingTask execute(int mode, calls.ApiCall call) {
        // The popup target is captured when a call is submitted; a later execute may replace it
        // before this call's body runs.
        popupManager.update(ActivityTracker.getInstance(application));
        return super.execute(mode, call);
    }

    /**
     * Sends an achievement increment (transaction 5025). showPopup: the service may show its popup
     * over the resumed activity. buffered: a sum from the IncrementBuffer's flush, which runs outside
     * any call, so it is sent as a call of its own once connected.
     */
    public void sendIncrement(TaskSource source, String id, int count, boolean showPopup, boolean buffered) {
        // A buffered sum becomes a new call whose body re-enters this method with buffered false.
        // The binder work therefore waits for a connection, and the flush's null source is
        // replaced by that call's own TaskSource.
        if (buffered) {
            CallBuilder builder = new CallBuilder();
            builder.call = (connection, callSource) -> sendIncrement((TaskSource) callSource, id, count, showPopup, false);
            builder.methodKey = 6716;
            execute(1, builder.build());
            return;
        }
        // With no source, the callback slot is written as null, which the protocol allows for
        // transaction 5025.
        TaskResultCallback callback = source == null ? null : new TaskResultCallback(1, source);
        try {
            GamesService service = (GamesService) getService();
            // When showPopup is false, a null token and the int 0 bundle marker are written
            // instead of the popup fields.
            PopupInfo popup = showPopup ? popupManager.popupInfo : null;
            Parcel data = service.obtainData();
            ParcelHelper.writeBinder(data, callback);
            data.writeString(id);
            data.writeInt(count);
            data.writeStrongBinder(popup == null ? null : popup.windowToken);
            ParcelHelper.writeBundle(data, popup == null ? null : popup.toBundle());
            service.transact(data, GamesProtocol.INCREMENT);
        } catch (SecurityException e) {
            Checks.setSecurityFailure(source);
        }
    }

    /** Signs the player in (9001); the task gets a g2.AuthenticationResult. */
    public void signIn(TaskSource source, IntentResult account, boolean interactive) {
        try {
            GamesService service = (GamesService) getService();
            Parcel data = service.obtainData();
            // Kind 2 makes the callback parse the answer's int into a g2.AuthenticationResult.
            ParcelHelper.writeBinder(data, new ServiceCallback(this, source, 2));
            data.writeInt(interactive ? 1 : 0);
            // The account's result code is always sent; the following 1 or 0 tells the service
            // whether an Intent comes after it.
            data.writeInt(account.resultCode);
            if (account.holder != null && account.holder.intent != null) {
                data.writeInt(1);
                account.holder.intent.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            service.transact(data, GamesProtocol.SIGN_IN);
        } catch (SecurityException e) {
            Checks.setSecurityFailure(source);
        }
    }

    /** Loads the signed-in player (9002); the task gets a g2.Player. */
    public void loadCurrentPlayer(TaskSource source) {
        try {
            GamesService service = (GamesService) getService();
            Parcel data = service.obtainData();
            // Kind 3 reads two strings, player id then display name.
            ParcelHelper.writeBinder(data, new ServiceCallback(this, source, 3));
            service.transact(data, GamesProtocol.CURRENT_PLAYER);
        } catch (SecurityException e) {
            Checks.setSecurityFailure(source);
        }
    }

    /** Loads a page of friends (9003); the task gets a g2.AnnotatedData holding the list of g2.Player. */
    public void loadFriends(TaskSource source, int pageSize, String collection, boolean forceReload) {
        try {
            GamesService service = (GamesService) getService();
            Parcel data = service.obtainData();
            // Kind 4 reads a count followed by that many id and name pairs.
            ParcelHelper.writeBinder(data, new ServiceCallback(this, source, 4));
            data.writeInt(pageSize);
            data.writeString(collection);
            // Booleans are sent as int 1 or 0, as the protocol lists them.
            data.writeInt(forceReload ? 1 : 0);
            service.transact(data, GamesProtocol.LOAD_FRIENDS);
        } catch (SecurityException e) {
            Checks.setSecurityFailure(source);
        }
    }

    /** Gets the Intent of a service screen (9004), GamesProtocol.SCREEN_ACHIEVEMENTS or _LEADERBOARDS. */
    public void loadScreenIntent(TaskSource source, int screen) {
        try {
            GamesService service = (GamesService) getService();
            Parcel data = service.obtainData();
            // Kind 5 falls into ServiceCallback's default branch, which reads the payload as an
            // Intent.
            ParcelHelper.writeBinder(data, new ServiceCallback(this, source, 5));
            data.writeInt(screen);
            service.transact(data, GamesProtocol.UI_INTENT);
        } catch (SecurityException e) {
            Checks.setSecurityFailure(source);
        }
    }
}
