// Stands in for the Play services settings-lookup cache: its provider URI and its static caches.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsCache {
    /** The settings provider that values are looked up in. */
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    /** Set when the provider has changed, so that the next lookup clears the caches. */
    public static final AtomicBoolean stale = new AtomicBoolean();
    /** Strings by key (null = known missing); null until the first lookup. */
    public static HashMap strings;
    /** Caches of parsed booleans, ints, longs and floats. */
    public static final HashMap booleans = new HashMap(), ints = new HashMap(), longs = new HashMap(), floats = new HashMap();
    /** Replaced at every reset, so that a lookup begun before it does not fill the new cache. */
    public static Object version;
    /** Key prefixes preloaded in one query; none here. */
    public static final String[] preloadPrefixes = new String[0];

    private SettingsCache() {
    }
}
