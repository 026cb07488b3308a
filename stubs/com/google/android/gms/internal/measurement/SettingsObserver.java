// Stands in for the Play services settings-lookup observer: a change to the settings provider marks the cache stale.
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

public final class SettingsObserver extends ContentObserver {
    /** Kind 0 is the settings-cache observer, the only one used. */
    public SettingsObserver(int kind) {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        SettingsCache.stale.set(true);
    }
}
