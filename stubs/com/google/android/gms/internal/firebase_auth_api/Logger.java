// Stands in for the Play Core logger: format strings logged under one tag.
package com.google.android.gms.internal.firebase_auth_api;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /** Logs at debug level. */
    public void d(String format, Object... args) {
        Log.d(tag, String.format(Locale.US, format, args));
    }

    /** Logs at error level. */
    public void e(String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args));
    }
}
