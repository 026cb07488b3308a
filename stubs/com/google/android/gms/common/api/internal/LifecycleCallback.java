package com.google.android.gms.common.api.internal;

import android.app.Activity;

import java.util.WeakHashMap;

/**
 * Stands in for Play services' LifecycleCallback: work tied to an activity's lifecycle, kept in the
 * activity's lifecycle holder (t1.LifecycleFragment).
 */
public abstract class LifecycleCallback {
    private static final WeakHashMap<Activity, t1.LifecycleFragment> holders = new WeakHashMap<>();
    public final t1.LifecycleFragment holder;

    protected LifecycleCallback(t1.LifecycleFragment holder) {
        this.holder = holder;
    }

    /** The activity's lifecycle holder, made on first use. */
    public static t1.LifecycleFragment getFragment(Activity activity) {
        synchronized (holders) {
            t1.LifecycleFragment holder = holders.get(activity);
            if (holder == null) {
                holder = new t1.LifecycleFragment(activity);
                holders.put(activity, holder);
            }
            return holder;
        }
    }

    public static void forget(Activity activity) {
        synchronized (holders) {
            holders.remove(activity);
        }
    }

    /** The activity stopped. */
    public void onStop() {
    }
}
