/*
 * One class carries many small tasks: kind selects the behaviour and primary and secondary hold
 * its two operands, whose types depend on the constructor used. compute, chain and toString switch
 * on kind. The other methods cast the fields directly, so they only work on an instance built with
 * matching operands; a mismatch throws ClassCastException. The work covers a settings lookup
 * backed by a content resolver with a versioned static cache, asset-pack session checks,
 * event-store queries, analytics routing, an availability cache and crash-report chaining.
 */
package dynamiclinks;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.appcompat.widget.j_2;
import androidx.lifecycle.PassThroughContinuation;

import analytics.AnalyticsBridge;

import api.ApiClient;

import assetpacks.AssetPackService;
import assetpacks.ContextProvider;
import assetpacks.ResponseData;
import assetpacks.SessionRecord;
import assetpacks.SessionTracker;

import async.AsyncResult;
import async.CompletionListener;
import async.GameplayListener;
import async.ListenerKey;
import async.ResultTransform;
import async.SuccessChain;

import availability.AvailabilityBase;
import availability.DefaultAvailability;

import backends.BackendFactory;
import backends.TimeSource;

import callbacks.ClientCallback;

import com.google.android.gms.internal.measurement.SettingsObserver;
import com.google.android.gms.internal.measurement.SettingsCache;
import com.google.android.gms.internal.measurement.LambdaHolder;

import common.AppInstance;
import common.CursorFunctions;
import common.KeyFormat;

import continuations.CaseContinuation;

import crashreports.ControllerHolder;
import crashreports.ReportController;
import crashreports.SerialWorker;

import dialogs.ResultRunnable;
import dialogs.ShowMenuDialogRunnable;

import dispatch.DispatchRunnable;

import events.EventReceiver;

import filters.ContentFilter;

import guards.GuardedWork;

import holders.BundleHolder;

import inject.ValueProvider;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import listeners.ResultListener;

import messaging.MessengerClient;

import options.ConnectionOptions;

import preconditions.Checks;

import providers.ValueSource;

import scheduling.Uploader;

import settings.AppSettings;

import storage.EventStore;
import storage.StoreFunction;

import tracking.CaseCallable;
import tracking.Flags;
import tracking.TimeoutRunnable;
import tracking.TimerHost;
import tracking.TrackerContext;
import tracking.TrackerPreferences;

import transport.EventContext;

import util.Helpers;

public final class TaggedTask implements ValueSource, GuardedWork, StoreFunction, ResultTransform, CompletionListener, ContentFilter, ResponseData, ConnectionOptions, SuccessChain {
    /**
     * Read by compute, chain and toString to pick a branch; values without their own case fall to
     * the default branch.
     */
    public int kind;
    public Object primary;
    public Object secondary;

    /**
     * Kind 12 is the availability cache for resolveVersion and clearCache: primary maps minimum
     * versions to results, and secondary performs real checks.
     */
    public TaggedTask() {
        DefaultAvailability availability = DefaultAvailability.INSTANCE;
        this.kind = 12;
        this.primary = new SparseIntArray();
        this.secondary = availability;
    }

    public TaggedTask(int kind) {
        this.kind = kind;

        // Only kinds 13 and 28 allocate operands here; any other kind leaves both fields null.
        switch (kind) {
            case 13:
                // Kind 13 pairs a concurrent map (initial capacity 16, load factor 0.75,
                // concurrency level 10) with a reference queue.
                ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>(16, 0.75f, 10);
                ReferenceQueue<Object> queue = new ReferenceQueue<>();
                this.primary = map;
                this.secondary = queue;
                break;
            case 28:
                this.primary = null;
                // Kind 28 starts with no primary and an empty concurrent map as secondary.
                this.secondary = new ConcurrentHashMap();
                break;
            default:
                break;
        }
    }

    public TaggedTask(int kind, int extra) {
        this.kind = kind;
    }

    /**
     * Kind 0 holds the Dynamic Links client and the analytics bridge. A missing bridge only logs a
     * warning, so construction still succeeds without event logging.
     */
    public TaggedTask(DynamicLinksClient firebaseDynamicLinksApi, AnalyticsBridge analytics) {
        this.kind = 0;
        this.primary = firebaseDynamicLinksApi;
        this.secondary = analytics;
        if (analytics == null) {
            Log.w("FDL", "FDL logging failed. Add a dependency for Firebase Analytics to your app to enable logging of Dynamic Link events.");
        }
    }

    /**
     * Kind 16 serves stopTimer; primary, the pending timeout, starts out null.
     */
    public TaggedTask(TimerHost timerHost) {
        this.kind = 16;
        this.secondary = timerHost;
    }

    /**
     * The client is built inside the this() call, so the helper must produce the application
     * context before any other statement can run.
     */
    public TaggedTask(AppInstance app, AnalyticsBridge analytics) {
        this(new DynamicLinksClient(applicationContextOf(app)), analytics);
    }

    private static Context applicationContextOf(AppInstance app) {
        app.ensureActive();
        return app.applicationContext;
    }

    /**
     * Kind 11 collects "key=value" strings through addKeyValue; toString prints them after the
     * target's simple class name.
     */
    public TaggedTask(Object target) {
        this.kind = 11;
        Checks.checkNotNull(target);
        this.secondary = target;
        this.primary = new ArrayList();
    }

    /**
     * Kind 23 gives postResult a Handler on the main looper, so its listeners run on the main
     * thread.
     */
    public TaggedTask(ClientCallback baseClient) {
        this.kind = 23;
        this.secondary = new Handler(Looper.getMainLooper());
        this.primary = baseClient;
    }

    public TaggedTask(j_2 versionRequest, AlertDialog alertDialog) {
        this.kind = 10;
        this.secondary = versionRequest;
        this.primary = alertDialog;
    }

    /**
     * The two generic constructors differ only in argument order: this one takes primary first,
     * the next takes secondary first.
     */
    public TaggedTask(Object firstArg, int kind, Object secondArg) {
        this.kind = kind;
        this.primary = firstArg;
        this.secondary = secondArg;
    }

    public TaggedTask(Object secondArg, Object primaryArg, int kind) {

        this.kind = kind;
        this.secondary = secondArg;
        this.primary = primaryArg;
    }

    /**
     * Kind 15 looks up a settings string, kinds 20 and 21 query a SessionTracker, and every other
     * kind builds an asset-pack service.
     */
    @Override
    public final Object compute() {
        int i = this.kind;
        switch (i) {
            case 15:
            {
                LambdaHolder source = (LambdaHolder)this.primary;
                final String s = (String)this.secondary;

                final ContentResolver contentResolver = ((Context)source.b).getContentResolver();
                Object o;

                // The first call creates the static cache and registers a content observer on
                // CONTENT_URI. Later, if the stale flag has been set, every typed map is cleared
                // and version is replaced, so lookups still in flight can tell that the cache was
                // reset.
                synchronized (SettingsCache.class) {
                    if (SettingsCache.strings == null) {
                        SettingsCache.stale.set(false);
                        SettingsCache.strings = new HashMap();
                        SettingsCache.version = new Object();
                        contentResolver.registerContentObserver(SettingsCache.CONTENT_URI, true, new SettingsObserver(0));
                    } else if (SettingsCache.stale.getAndSet(false)) {
                        SettingsCache.strings.clear();
                        SettingsCache.booleans.clear();
                        SettingsCache.ints.clear();
                        SettingsCache.longs.clear();
                        SettingsCache.floats.clear();
                        SettingsCache.version = new Object();
                    }
                    // version is captured under the lock so that the later write can be skipped if
                    // a reset happens while the query runs.
                    o = SettingsCache.version;
                    // A cached key returns its stored value, including a stored null, without
                    // touching the resolver.
                    if (SettingsCache.strings.containsKey(s)) {
                        String s2 = (String)SettingsCache.strings.get(s);
                        return (s2 != null) ? s2 : null;
                    }
                }
                // The query runs outside the lock. The key is passed as the only selection
                // argument, and column 1 of the first row holds the value.
                Cursor query = contentResolver.query(SettingsCache.CONTENT_URI, (String[])null, (String)null, new String[] { s }, (String)null);
                if (query != null) {
                    try {
                        if (query.moveToFirst()) {
                            String string = query.getString(1);
                            if (string != null && string.equals((Object)null)) {
                                string = null;
                            }
                            // Only cache the value if the cache was not reset meanwhile.
                            synchronized (SettingsCache.class) {
                                if (o == SettingsCache.version) {
                                    SettingsCache.strings.put(s, string);
                                }
                            }
                            if (string != null) {
                                return string;
                            }
                        } else {
                            // No matching row means the key is absent; caching null avoids
                            // repeating the query until the next reset.
                            synchronized (SettingsCache.class) {
                                if (o == SettingsCache.version) {
                                    SettingsCache.strings.put(s, null);
                                }
                            }
                        }
                    }
                    finally {
                        // The cursor is closed on every path, including the early return of a
                        // found value.
                        query.close();
                    }
                    // Reached for a stored null value or a missing row.
                    return null;
                }
                // A null cursor returns null and caches nothing.
                return null;
            }
            // Returns true for session id 0 or an unknown session, and false when the stored
            // status is 6. Otherwise it returns true only if Helpers.canTransition rejects a move
            // from the stored status to the bundle's per-pack status.
            case 20:
                SessionTracker tracker = (SessionTracker)this.primary;
                Bundle bundle = (Bundle)this.secondary;
                tracker.getClass();

                // A missing session_id reads as 0, because Bundle.getInt defaults to 0.
                final int int1 = bundle.getInt("session_id");
                if (int1 == 0) {
                    return true;
                } else if (!tracker.sessions.containsKey((Object)int1)) {
                    return true;
                } else if (((SessionRecord)tracker.sessions.get((Object)int1)).state.status == 6) {
                    return false;
                } else {
                    // The status key in the bundle is built by KeyFormat.compose from "status" and
                    // the bundle's pack name.
                    return !Helpers.canTransition(((SessionRecord)tracker.sessions.get((Object)int1)).state.status, bundle.getInt(KeyFormat.compose("status", SessionTracker.packNameOf(bundle))));
                }
            // Maps each requested pack name to its newest session record. Packs not in the list,
            // or with no session, are left out. Example: sessions 3 and 7 for a listed pack keep
            // record 7.
            case 21:
                SessionTracker sessionTracker = (SessionTracker)this.primary;
                List list = (List)this.secondary;
                sessionTracker.getClass();
                final HashMap hashMap = new HashMap();
                final Iterator iterator = sessionTracker.sessions.values().iterator();
                while (iterator.hasNext()) {
                    final SessionRecord record = (SessionRecord)iterator.next();
                    final String packName = record.state.packName;
                    if (list.contains(packName)) {
                        final SessionRecord existing = (SessionRecord) hashMap.get(packName);
                        int n2;
                        if (existing == null) {
                            // -1 is below any non-negative session id, so the first record seen
                            // for a pack is stored.
                            n2 = -1;
                        }
                        else {
                            n2 = existing.sessionId;
                        }
                        // Keep the record with the highest session id per pack.
                        if (n2 < record.sessionId) {
                            hashMap.put(packName, record);
                        }
                    }
                }
                return hashMap;
            // Gets the service from primary, enables both extraction components in this app's
            // package, checks the service and returns it.
            default:
                Object result = ((ConnectionOptions)this.primary).compute();
                ContextProvider provider = (ContextProvider)this.secondary;
                final AssetPackService service = (AssetPackService)result;
                final Context context = provider.getContext();
                final PackageManager packageManager = context.getPackageManager();
                final String packageName = context.getPackageName();
                Helpers.enableComponent(packageManager, new ComponentName(packageName, "com.google.android.play.core.assetpacks.AssetPackExtractionService"));
                Helpers.enableComponent(packageManager, new ComponentName(packageName, "com.google.android.play.core.assetpacks.ExtractionForegroundService"));
                Helpers.checkProvided(service);
                return service;
        }
    }

    @Override
    public final Object apply(Object sqLiteDatabase) {
        EventStore store = (EventStore)this.primary;
        EventContext eventContext = (EventContext)this.secondary;
        final SQLiteDatabase sqLiteDatabase1 = (SQLiteDatabase) sqLiteDatabase;

        store.getClass();
        Long o = EventStore.getContextId(sqLiteDatabase1, eventContext);
        if (o == null) {
            return false;
        }
        else {
            final Cursor rawQuery = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[] { o.toString() });
            return (Boolean) EventStore.tryWithCursor(rawQuery, CursorFunctions.ANY_ROW);
        }
    }

    /**
     * The value goes through String.valueOf, so null becomes "null"; the builder is sized exactly.
     * Example: ("x", "id") appends "id=x" to primary's list.
     */
    public final void addKeyValue(Object val, String key) {
        String value = String.valueOf(val);
        ((List)this.primary).add(new StringBuilder(key.length() + 1 + value.length()).append(key).append("=").append(value).toString());
    }

    /**
     * Messages without a name are dropped, and missing params become an empty bundle. Events whose
     * params carry _o = "clx" go to primary's receiver and all others to secondary's; a null
     * receiver drops the event.
     */
    public final void dispatchAnalyticsEvent(int code, Bundle message) {
        final String s = "Received Analytics message: " + code + " " + message;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", s, (Throwable)null);
        }
        final String string = message.getString("name");
        if (string == null) {
            return;
        }
        Bundle bundle = message.getBundle("params");
        if (bundle == null) {
            bundle = new Bundle();
        }
        final EventReceiver receiver;
        if ("clx".equals(bundle.getString("_o"))) {
            receiver = (EventReceiver)this.primary;
        }
        else {
            receiver = (EventReceiver)this.secondary;
        }
        if (receiver != null) {
            receiver.onEvent(bundle, string);
        }
    }

    /**
     * Status 0 posts the result value to the listener, and any other status posts that status as a
     * failure. Both are posted to secondary's Handler, so the listener runs on that handler's
     * thread.
     */
    public final void postResult(ShowMenuDialogRunnable result) {
        final int status = result.status;
        if (status == 0) {
            final ResultListener listener = (ResultListener) this.primary;
            ((Handler)this.secondary).post(new ResultRunnable(this, listener, result.value, 0));
        }
        else {
            final ResultListener failedListener = (ResultListener)this.primary;
            ((Handler)this.secondary).post(new DispatchRunnable(this, failedListener, status, 4));
        }
    }

    public final void fail() {
        ((BundleHolder)((j_2)this.secondary).d).getClass();
        throw null;
    }

    /**
     * Whatever the task's outcome, primary's key is removed from the map that secondary holds once
     * the task completes.
     */
    @Override
    public final void onTaskComplete(GameplayListener task) {
        ((Map)((LambdaHolder)this.secondary).c).remove((ListenerKey)this.primary);
    }

    /**
     * Resolves both providers and builds a new BackendFactory from the context and time source on
     * every call.
     */
    @Override
    public final Object get() {
        final ValueProvider contextProvider = (ValueProvider)this.primary;
        final ValueProvider timeSourceProvider = (ValueProvider)this.secondary;
        final Context context = (Context)contextProvider.get();
        final TimeSource timeSource = (TimeSource)timeSourceProvider.get();
        return new BackendFactory(context, timeSource);
    }

    /**
     * A client that needs no availability check gets 0 at once. Otherwise results are cached per
     * minimum version in primary. On a miss, 0 is reused if any higher version already cached 0;
     * if not, secondary is asked. The result is stored either way. Example: with {20: 0} cached,
     * version 15 returns 0 without a check, while version 25 calls getAvailability.
     */
    public final int resolveVersion(Context context, ApiClient client) {
        Checks.checkNotNull(context);
        Checks.checkNotNull(client);
        if (!client.requiresAvailabilityCheck()) {
            return 0;
        }
        final int i = client.minimumVersion();

        // -1 marks a version that has not been cached yet.
        int n = ((SparseIntArray) this.primary).get(i, -1);
        if (n == -1) {
            int j;
            // Reuse a cached zero result stored for any higher version.
            for (j = 0; j < ((SparseIntArray)this.primary).size(); ++j) {
                final int key = ((SparseIntArray)this.primary).keyAt(j);
                if (key > i && ((SparseIntArray)this.primary).get(key) == 0) {
                    n = 0;
                    break;
                }
            }

            if (n != 0) {
                j = ((AvailabilityBase)this.secondary).getAvailability(context, i);
            }
            else {
                j = n;
            }
            ((SparseIntArray)this.primary).put(i, j);
            n = j;
        }
        return n;
    }

    /**
     * Forgets every cached result, so the next resolveVersion checks availability again.
     */
    public final void clearCache() {
        ((SparseIntArray)this.primary).clear();
    }

    /**
     * Runs a LambdaHolder over the uploader's store and the event context inside a store
     * transaction and returns its result.
     */
    @Override
    public final Object execute() {
        Uploader uploader = (Uploader)this.primary;
        EventContext eventContext = (EventContext)this.secondary;
        final EventStore store = (EventStore)uploader.eventStore;
        store.getClass();
        return store.inTransaction(new LambdaHolder(store, eventContext));
    }

    /**
     * The worker-thread check runs first. Any pending timeout is removed from the host's handler,
     * and the stored timer flag is cleared only when the config enables it.
     */
    public final void stopTimer() {
        TimerHost timerHost = (TimerHost)this.secondary;
        timerHost.checkOnWorkerThread();
        final TimeoutRunnable timeout = (TimeoutRunnable) this.primary;
        if (timeout != null) {
            ((TimerHost) this.secondary).handler.removeCallbacks((Runnable)timeout);
        }
        if (((TrackerContext)((TimerHost) this.secondary).owner).config.isEnabled(null, Flags.TIMER_FLAG)) {
            final TrackerPreferences preferences = ((TrackerContext)((TimerHost) this.secondary).owner).preferences;
            // Preferences are initialized before the flag is written.
            TrackerContext.ensureInitialized(preferences);
            preferences.timerFlag.set(false);
        }
    }

    /**
     * A successful task whose result bundle contains "google.messenger" is replaced by a second
     * send of the original bundle, continued inline through Runnable::run. Failed tasks and other
     * results pass through unchanged.
     */
    @Override
    public final Object transform(GameplayListener task) {
        MessengerClient client = (MessengerClient)this.primary;
        Bundle bundle = (Bundle)this.secondary;
        client.getClass();
        if (task.isSuccessful()) {
            Bundle resultBundle = (Bundle)task.getResult();
            if (resultBundle != null && resultBundle.containsKey("google.messenger")) {
                task = client.send(bundle).continueWith(Runnable::run, PassThroughContinuation.INSTANCE);
            }
        }
        return task;
    }

    /**
     * Kind 26 takes app settings: null gives an immediate null result. Otherwise cleanup and
     * sending every report on primary's executor both start, and the returned result completes
     * when both finish. Other kinds queue work on the controller's SerialWorker.
     */
    @Override
    public final AsyncResult chain(Object o) {
        int i = this.kind;

        switch (i) {
            case 26:
                AppSettings appSettings = (AppSettings) o;
                if (appSettings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
                    return Helpers.forResult(null);
                }

                GameplayListener cleanup = ReportController.cleanUp((ReportController) ((ControllerHolder) this.secondary).controller);
                GameplayListener reports = ((ReportController) ((ControllerHolder) this.secondary).controller).sender.sendAll((Executor) this.primary);

                return Helpers.whenAll(Arrays.asList(cleanup, reports));
            default:
                Boolean bool = (Boolean) o;
                SerialWorker worker = ((ReportController)this.secondary).worker;
                CaseCallable callable = new CaseCallable(this, 2, bool);
                // Under the worker's lock the callable is chained after the current tail and the
                // tail is then advanced, so queued work runs in submission order. The caller
                // receives the callable's own result, not the advanced tail.
                synchronized (worker.lock) {
                    AsyncResult next = worker.tail.continueWithTask(worker.executor, new LambdaHolder(worker, callable, 0));
                    CaseContinuation continuation = new CaseContinuation(9, worker);
                    worker.tail = next.continueWithResult(worker.executor, continuation);
                    return next;
                }
        }


    }

    @Override
    public final String toString() {
        // Kind 11 renders as Name{a=1, b=2} from the collected pairs; other kinds use Object's
        // default form.
        switch (this.kind) {
            case 11:
                final StringBuilder sb = new StringBuilder(100);
                sb.append(this.secondary.getClass().getSimpleName());
                sb.append('{');

                final int size = ((List) this.primary).size();
                for (int i = 0; i < size; ++i) {
                    sb.append((String) ((List) this.primary).get(i));
                    // The separator goes only between entries, never after the last.
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
