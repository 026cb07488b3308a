package com.google.android.gms.common.api;

import android.app.PendingIntent;

import java.util.Objects;

/**
 * Stands in for Play services' Status: the outcome code of a call, with the PendingIntent that
 * resolves it when the user can (for example a consent screen).
 */
public final class Status {
    public final int code;
    public final PendingIntent resolution;

    public Status(int code) {
        this(code, null);
    }

    public Status(int code, PendingIntent resolution) {
        this.code = code;
        this.resolution = resolution;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Status)) {
            return false;
        }
        Status other = (Status) obj;
        // Compares code and resolution only; Play services' Status also compares its message and
        // connection result.
        return code == other.code && Objects.equals(resolution, other.resolution);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, resolution);
    }

    @Override
    public String toString() {
        return "Status{code=" + code + "}";
    }
}
