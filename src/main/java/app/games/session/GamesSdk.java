/*
 * Holds the process-wide SDK instance: initialize() builds it once from the application context,
 * and getApplication() returns that application after checking initialization. Both the instance
 * and the content filter it carries are published through compare-and-set on static atomic
 * references, so concurrent initialize() calls agree on one instance. Only the thread whose
 * instance wins starts the two lifecycle watchers, and each watcher's registered flag keeps it
 * from being registered twice.
 */
package app.games.session;

import checks.Checks;

public final class GamesSdk {
    public static final java.util.concurrent.atomic.AtomicReference<GamesSdk> instanceRef = new java.util.concurrent.atomic.AtomicReference<>();
    public final android.app.Application application;
    public final ContentFilter authenticator;
    public final client.ActivityTracker activityWatcher;

    public GamesSdk(android.app.Application application, ContentFilter contentFilter, client.ActivityTracker activityTracker) {
        this.application = application;
        this.authenticator = contentFilter;
        this.activityWatcher = activityTracker;
    }

    public static android.app.Application getApplication() {
        // Guards the get() below, which would return null before initialize() publishes an
        // instance.
        ensureInitialized();
        return instanceRef.get().application;
    }

    public static void ensureInitialized() {
        Checks.checkState("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.", instanceRef.get() != null);
    }

    public static void initialize(android.content.Context context) {
        Checks.checkArgument(context != null);
        // A repeat call after success does nothing, so later contexts are ignored.
        if (instanceRef.get() == null) {
            android.content.Context applicationContext = context.getApplicationContext();
            // When there is no application context, the given context is used as is, and the cast
            // below then requires it to be an Application itself.
            if (applicationContext != null) {
                context = applicationContext;
            }
            android.app.Application application = (android.app.Application) context;
            java.util.concurrent.atomic.AtomicReference<ContentFilter> atomicReference = ContentFilter.instanceRef;
            ContentFilter contentFilter = atomicReference.get();
            if (contentFilter == null) {
                ContentFilter createdFilter = new ContentFilter(application, GoToMainMenuListener.create(application));
                // Publish the new instance unless another thread already did
                while (true) {
                    boolean compareAndSet = atomicReference.compareAndSet(null, createdFilter);
                    if (compareAndSet || atomicReference.get() != null) {
                        break;
                    }
                }
                // Reads back whichever filter was published, which may belong to another thread
                // rather than being createdFilter.
                contentFilter = atomicReference.get();
                Checks.checkNotNull(contentFilter);
            }
            client.ActivityTracker activityTracker = client.ActivityTracker.getInstance(application);
            GamesSdk gamesSdk = new GamesSdk(application, contentFilter, activityTracker);
            while (true) {
                if (instanceRef.compareAndSet(null, gamesSdk)) {
                    ContentFilter sdkAuthenticator = gamesSdk.authenticator;
                    sdkAuthenticator.getClass();
                    LogUtil.debug("AutomaticGamesAuthenticator", "startWatching()");
                    ColorChoiceListener colorChoiceListener = sdkAuthenticator.lifecycleWatcher;
                    if (!colorChoiceListener.registered) {
                        colorChoiceListener.application.registerActivityLifecycleCallbacks(colorChoiceListener);
                        colorChoiceListener.registered = true;
                    }
                    client.ActivityTracker watcher = gamesSdk.activityWatcher;
                    synchronized (watcher.lock) {
                        if (!watcher.registered) {
                            watcher.application.registerActivityLifecycleCallbacks(watcher.callbacks);
                            watcher.registered = true;
                        }
                    }
                    return;
                } else if (instanceRef.get() != null) {
                    return;
                }
            }
        }
    }
}
