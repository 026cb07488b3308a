/*
 * Exercises TaggedTask, whose behaviour is picked by its constructor arguments: the same object
 * with a different int, such as 20 and 21 on one SessionTracker, behaves differently. There is one
 * test per behaviour: availability caching, settings caching, asset pack session checks, event
 * store queries, factory building, listener cleanup, analytics routing, main-thread posting, timer
 * stop, messenger resend and crash report chaining. Each test builds its collaborators directly on
 * Robolectric's application context and main looper. Where TaggedTask posts or queues work, the
 * test drives the looper or the queue by hand, so the order of effects is visible.
 */
package dynamiclinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.SparseIntArray;

import assetpacks.AssetPackService;
import assetpacks.ContextProvider;
import assetpacks.PackState;
import assetpacks.SessionRecord;
import assetpacks.SessionTracker;
import async.AsyncResult;
import async.GameplayListener;
import async.ListenerKey;
import availability.AvailabilityBase;
import availability.DefaultAvailability;
import backends.BackendFactory;
import backends.TimeSource;
import client.ClientConfig;
import com.google.android.gms.internal.measurement.SettingsCache;
import com.google.android.gms.internal.measurement.LambdaHolder;
import common.KeyFormat;
import crashreports.ControllerHolder;
import crashreports.ReportController;
import crashreports.ReportSender;
import crashreports.SerialWorker;
import dialogs.ShowMenuDialogRunnable;
import events.EventReceiver;
import inject.ValueProvider;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import listeners.ResultListener;
import messaging.MessengerClient;
import options.ConnectionOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import scheduling.Uploader;
import settings.AppSettings;
import storage.EventStore;
import tracking.Flags;
import tracking.TimeoutRunnable;
import tracking.TimerHost;
import tracking.TrackerContext;
import tracking.TrackerPreferences;
import transport.EventContext;
import util.Helpers;

@RunWith(RobolectricTestRunner.class)
public class TaggedTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void availabilityIsAskedOncePerVersionUntilCleared() {
        // A one-element array lets the anonymous subclass count its own calls. The count shows
        // which resolveVersion calls were answered from the cache.
        int[] calls = {0};
        // The no-argument TaggedTask acts as the cache. secondary is the availability source, and
        // primary, as the cast below shows, is a SparseIntArray from version to result.
        TaggedTask cache = new TaggedTask();
        cache.secondary = new AvailabilityBase() {
            @Override
            public int getAvailability(Context c, int minVersion) {
                calls[0]++;
                return DefaultAvailability.INSTANCE.getAvailability(c, minVersion);
            }
        };
        DynamicLinksServiceClient client = new DynamicLinksServiceClient(context, Looper.getMainLooper(), new ClientConfig(), null, null);
        assertEquals(1, cache.resolveVersion(context, client)); // no Play services
        installPlayServices(12000000);
        assertEquals(1, cache.resolveVersion(context, client)); // cached
        // Clearing makes the next lookup ask again. With versionCode 12000000 installed, the
        // answer is 2.
        cache.clearCache();
        assertEquals(2, cache.resolveVersion(context, client)); // too old
        installPlayServices(12451000);
        cache.clearCache();
        // With 12451000 installed the check gives 0. That makes three checks in all, since the
        // second lookup was served from the cache.
        assertEquals(0, cache.resolveVersion(context, client));
        assertEquals(3, calls[0]);
        // A success cached for a higher version answers a lower one without asking.
        cache.clearCache();
        ((SparseIntArray) cache.primary).put(13000000, 0);
        assertEquals(0, cache.resolveVersion(context, client));
        // The unchanged count proves no new availability check ran for the lower version.
        assertEquals(3, calls[0]);
    }

    /**
     * Registers a package under the Play services name with the given versionCode through the
     * shadow package manager. Installing again under the same name is how the test raises the
     * version.
     */
    private void installPlayServices(int version) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.versionCode = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void settingsLookupQueriesOnceUntilTheProviderChanges() {
        int[] queries = {0};
        // The provider answers only key k1 and returns an empty cursor for any other key. Each
        // query bumps the counter.
        ShadowContentResolver.registerProviderInternal(SettingsCache.CONTENT_URI.getAuthority(), new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                queries[0]++;
                MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
                if (args[0].equals("k1")) {
                    cursor.addRow(new Object[] {"k1", "v1"});
                }
                return cursor;
            }

            @Override public boolean onCreate() { return true; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // Nulling the static strings field gives this test a start with nothing left from other
        // tests sharing the JVM.
        SettingsCache.strings = null;
        LambdaHolder source = new LambdaHolder(context, null);
        assertEquals("v1", new TaggedTask(source, 15, "k1").compute());
        assertEquals("v1", new TaggedTask(source, 15, "k1").compute());
        assertNull(new TaggedTask(source, 15, "k2").compute());
        assertNull(new TaggedTask(source, 15, "k2").compute());
        // Misses are cached too: two lookups each of k1 and k2 cost only two queries in total.
        assertEquals(2, queries[0]);
        // A change notification on the settings URI drops the cached values, so the next k1 lookup
        // queries again, making three.
        context.getContentResolver().notifyChange(SettingsCache.CONTENT_URI, null);
        assertEquals("v1", new TaggedTask(source, 15, "k1").compute());
        assertEquals(3, queries[0]);
    }

    @Test
    public void assetPackSessionChecksAndServiceProvider() {
        SessionTracker tracker = new SessionTracker();
        // Each record holds the tracker's last known state for its session. Every tag 20 check
        // below compares a reported status against the record for the bundle's session_id.
        tracker.sessions.put(5, new SessionRecord(5, new PackState("p1", 2)));
        tracker.sessions.put(9, new SessionRecord(9, new PackState("p1", 6)));
        tracker.sessions.put(4, new SessionRecord(4, new PackState("p2", 4)));
        assertEquals(true, new TaggedTask(tracker, 20, statusBundle(7, "p1", 2)).compute()); // unknown session
        assertEquals(false, new TaggedTask(tracker, 20, statusBundle(9, "p1", 2)).compute()); // canceled
        assertEquals(false, new TaggedTask(tracker, 20, statusBundle(5, "p1", 3)).compute()); // moves on
        assertEquals(true, new TaggedTask(tracker, 20, statusBundle(5, "p1", 1)).compute()); // goes back
        assertEquals(true, new TaggedTask(tracker, 20, statusBundle(4, "p2", 5)).compute()); // finished stays
        // Tag 21 maps each requested pack name to one session record. p1 maps to session 9, not 5,
        // and p3, which has no session, is absent from the map.
        Object latest = new TaggedTask(tracker, 21, Arrays.asList("p1", "p3")).compute();
        assertEquals(Collections.singletonMap("p1", tracker.sessions.get(9)), latest);

        AssetPackService service = new AssetPackService() {};
        // Tag 3 returns the service from the ConnectionOptions. As a side effect it enables the
        // two extraction components checked next.
        assertSame(service, new TaggedTask((ConnectionOptions) () -> service, 3, (ContextProvider) () -> context).compute());
        for (String name : new String[] {"AssetPackExtractionService", "ExtractionForegroundService"}) {
            ComponentName component = new ComponentName(context, "com.google.android.play.core.assetpacks." + name);
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, context.getPackageManager().getComponentEnabledSetting(component));
        }
    }

    /**
     * Builds the bundle the tag 20 check reads: a session id, a one-element pack list, and the
     * status under the key KeyFormat composes from status and the pack name.
     */
    private static Bundle statusBundle(int sessionId, String pack, int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", sessionId);
        bundle.putStringArrayList("pack_names", new ArrayList<>(Collections.singletonList(pack)));
        bundle.putInt(KeyFormat.compose("status", pack), status);
        return bundle;
    }

    @Test
    public void eventStoreTellsWhetherAContextHasEvents() {
        EventStore store = new EventStore(context, null);
        SQLiteDatabase db = store.getDatabase();
        ContentValues values = new ContentValues();
        values.put("backend_name", "a");
        // Context a gets one event row and context b none, so the two lookups differ only in
        // whether an events row points at the context.
        long withEvents = db.insert("contexts", null, values);
        values.put("backend_name", "b");
        db.insert("contexts", null, values);
        ContentValues event = new ContentValues();
        event.put("context_id", withEvents);
        db.insert("events", null, event);

        // Tag 8 with the store queries the passed database. With an Uploader, execute uses the
        // Uploader's store and gives false for c, which has no contexts row at all.
        assertEquals(true, new TaggedTask(store, 8, new EventContext("a")).apply(db));
        assertEquals(false, new TaggedTask(store, 8, new EventContext("b")).apply(db));
        Uploader uploader = new Uploader(store);
        assertEquals(true, new TaggedTask(uploader, 8, new EventContext("a")).execute());
        assertEquals(false, new TaggedTask(uploader, 8, new EventContext("c")).execute());
        store.close();
    }

    @Test
    public void getBuildsANewFactoryAndAFinishedListenerLeavesTheRegistry() {
        // Tag 1 with two ValueProviders builds a BackendFactory. The first provider supplies its
        // context and the second its TimeSource.
        TaggedTask provider = new TaggedTask((ValueProvider) () -> context, 1, (ValueProvider) () -> (TimeSource) () -> 5L);
        assertSame(context, ((BackendFactory) provider.get()).context);
        // Each get builds a fresh factory rather than returning a cached one.
        assertNotSame(provider.get(), provider.get());
        ListenerKey key = new ListenerKey();
        Map<Object, Object> registry = new HashMap<>();
        registry.put(key, "x");
        registry.put("o", "y");
        // Tag 1 with a ListenerKey removes that key from the wrapped registry when the task
        // completes, even for a null task. Other entries are left alone.
        new TaggedTask(key, 1, new LambdaHolder(null, registry)).onTaskComplete(null);
        assertEquals(Collections.singletonMap("o", "y"), registry);
    }

    @Test
    public void analyticsEventsAreRoutedByOrigin() {
        List<String> got = new ArrayList<>();
        // Each receiver records its name and the parameter count, so the assertion shows which
        // receiver got which event.
        EventReceiver crashes = (params, name) -> got.add("clx " + name + " " + params.size());
        EventReceiver others = (params, name) -> got.add("other " + name + " " + params.size());
        TaggedTask router = new TaggedTask(crashes, 1, others);
        Bundle params = new Bundle();
        // A params bundle whose _o is clx sends the event to the first receiver. Anything else
        // goes to the second.
        params.putString("_o", "clx");
        Bundle fromCrashes = new Bundle();
        fromCrashes.putString("name", "_ae");
        fromCrashes.putBundle("params", params);
        Bundle plain = new Bundle();
        plain.putString("name", "other");
        router.dispatchAnalyticsEvent(1, fromCrashes);
        router.dispatchAnalyticsEvent(1, plain);
        router.dispatchAnalyticsEvent(1, new Bundle());
        // The empty bundle, with no name, is dropped, so only two entries arrive.
        assertEquals(Arrays.asList("clx _ae 1", "other other 0"), got);
    }

    @Test
    public void resultsArePostedToTheMainThread() {
        List<String> got = new ArrayList<>();
        ResultListener listener = (status, value) -> got.add(status + " " + value);
        TaggedTask poster = new TaggedTask(listener, 1, new Handler(Looper.getMainLooper()));
        poster.postResult(new ShowMenuDialogRunnable(0, "v"));
        poster.postResult(new ShowMenuDialogRunnable(7, null));
        // postResult posts to the handler instead of calling the listener inline, so nothing has
        // arrived before the looper runs.
        assertTrue(got.isEmpty());
        // Idling delivers both results in posting order, each as status then value.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("0 v", "7 null"), got);
    }

    @Test
    public void stopTimerCancelsTheTimeoutAndClearsItsFlag() {
        TimerHost host = new TimerHost(new TrackerContext(context), new Handler(Looper.getMainLooper()));
        // Enabling Flags.TIMER_FLAG and initializing the preferences set up the stored flag that
        // stopTimer is expected to clear.
        host.owner.config.enabled.add(Flags.TIMER_FLAG);
        TrackerPreferences preferences = host.owner.preferences;
        TrackerContext.ensureInitialized(preferences);
        preferences.timerFlag.set(true);
        boolean[] fired = {false};
        TaggedTask timer = new TaggedTask(host);
        // The timeout is kept in primary and posted one second ahead. stopTimer must remove
        // exactly that runnable from the host's handler.
        timer.primary = new TimeoutRunnable(() -> fired[0] = true);
        host.handler.postDelayed((Runnable) timer.primary, 1000);
        timer.stopTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(fired[0]);
        // The default passed is true, so reading false proves the flag was written false rather
        // than removed.
        assertFalse(preferences.prefs.getBoolean(preferences.timerFlag.key, true));
    }

    @Test
    public void messengerAnswerIsSentAgainOnce() {
        List<Bundle> received = new ArrayList<>();
        // The service records each request and replies with an answer bundle through replyTo.
        Messenger service = new Messenger(new Handler(Looper.getMainLooper(), request -> {
            received.add(request.getData());
            Message reply = Message.obtain();
            reply.getData().putString("answer", "ok");
            try {
                request.replyTo.send(reply);
            } catch (RemoteException e) {
                throw new AssertionError(e);
            }
            return true;
        }));
        Bundle request = new Bundle();
        request.putString("q", "1");
        TaggedTask resend = new TaggedTask(new MessengerClient(service), 1, request);
        GameplayListener plain = Helpers.forResult(new Bundle());
        // A result without the google.messenger extra passes through transform unchanged.
        assertSame(plain, resend.transform(plain));
        Bundle viaMessenger = new Bundle();
        viaMessenger.putBoolean("google.messenger", true);
        // With google.messenger set, transform resends the stored request over the messenger. It
        // returns a new listener, which the reply completes once the looper runs.
        GameplayListener again = (GameplayListener) resend.transform(Helpers.forResult(viaMessenger));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ok", ((Bundle) again.getResult()).getString("answer"));
        // Exactly one request reaches the service, and it carries the original q value.
        assertEquals(1, received.size());
        assertEquals("1", received.get(0).getString("q"));
    }

    @Test
    public void reportWorkRunsInOrderAndReportsAreSentAtCrashTime() {
        List<Object> uploaded = new ArrayList<>();
        List<Runnable> queued = new ArrayList<>();
        // Uploads and worker jobs land in lists, so the test runs queued jobs by hand and in
        // order.
        ReportController controller = new ReportController(new ReportSender(uploaded::add), new SerialWorker(queued::add));
        controller.sender.unsent.add("r1");
        TaggedTask decision = new TaggedTask(null, 1, controller);
        AsyncResult send = decision.chain(Boolean.TRUE);
        AsyncResult delete = decision.chain(Boolean.FALSE);
        // Both decisions were queued before either ran. Draining in order runs the TRUE send
        // before the FALSE one, so r1 is uploaded exactly once.
        while (!queued.isEmpty()) {
            queued.remove(0).run();
        }
        assertTrue(send.isSuccessful() && delete.isSuccessful());
        assertEquals(Collections.singletonList("r1"), uploaded);

        ControllerHolder holder = new ControllerHolder();
        holder.controller = controller;
        controller.sender.unsent.add("old");
        controller.openReport = "crash";
        // Tag 26 with an executor and a ControllerHolder handles crash-time settings. For null
        // settings it succeeds at once and queues nothing.
        TaggedTask atCrash = new TaggedTask((Executor) queued::add, 26, holder);
        assertTrue(atCrash.chain(null).isSuccessful());
        assertTrue(queued.isEmpty());
        // With settings, the send is queued on the executor and the result stays pending until
        // that job runs.
        AsyncResult sent = atCrash.chain(new AppSettings());
        assertFalse(sent.isSuccessful());
        assertEquals(Collections.singletonList("r1"), uploaded);
        queued.remove(0).run();
        assertTrue(sent.isSuccessful());
        // The job uploads the older unsent report and then the open crash report, after r1.
        assertEquals(Arrays.asList("r1", "old", "crash"), uploaded);
    }
}
