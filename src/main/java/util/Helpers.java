/*
 * Static helpers for asset pack status moves, component enabling, provider null checks and
 * building AsyncResult tasks. whenAll counts its tasks down in a shared AtomicInteger and keeps
 * the first failure in an AtomicReference. It completes its result once, when the last listener
 * runs.
 */
package util;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import async.AsyncResult;
import async.GameplayListener;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class Helpers {
    private Helpers() {
    }

    /**
     * Whether an asset pack's status may move from one value to the other: a pack in progress
     * moves on (or stays), never back, and a finished pack (completed, failed, canceled) stays.
     */
    public static boolean canTransition(int from, int to) {
        // For example, from an unknown status (stage 0) every move passes, and 7 to 2 passes
        // because both are stage 2. 3 to 1 fails. From 4, 5 or 6 every move fails, even to the
        // same status.
        return stage(from) < 4 && stage(to) >= stage(from);
    }

    // Orders the AssetPackStatus numbers along a download.
    private static int stage(int status) {
        switch (status) {
            case 1: // pending
                return 1;
            case 2: // downloading
            case 7: // waiting for Wi-Fi
            case 9: // waiting for the user's confirmation
                return 2;
            case 3: // transferring
                return 3;
            case 4: // completed
            case 5: // failed
            case 6: // canceled
                return 4;
            default: // unknown, not installed
                return 0;
        }
    }

    /** Enables a component of the app, without stopping the app. */
    public static void enableComponent(PackageManager packageManager, ComponentName component) {
        packageManager.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /** A provider must not hand out null. */
    public static void checkProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /** A task already completed with the result. */
    public static AsyncResult forResult(Object result) {
        AsyncResult task = new AsyncResult();
        task.setResult(result);
        return task;
    }

    /** Completes (with null) once every task is done; fails with the first failure among them. */
    public static AsyncResult whenAll(Collection<? extends GameplayListener> tasks) {
        AsyncResult all = new AsyncResult();
        if (tasks.isEmpty()) {
            // An empty collection completes here; the loop then adds no listeners, so nothing
            // completes it a second time.
            all.setResult(null);
        }
        AtomicInteger left = new AtomicInteger(tasks.size());
        AtomicReference<Exception> failure = new AtomicReference<>();
        for (GameplayListener task : tasks) {
            task.addListener(done -> {
                if (!done.isSuccessful()) {
                    // compareAndSet keeps only the first failure seen, in the order the listeners
                    // run.
                    failure.compareAndSet(null, done.getException());
                }
                // Only the listener that brings the count to zero completes all, so it is set once
                // even when tasks finish on different threads.
                if (left.decrementAndGet() == 0) {
                    if (failure.get() == null) {
                        all.setResult(null);
                    } else {
                        all.setException(failure.get());
                    }
                }
            });
        }
        return all;
    }
}
