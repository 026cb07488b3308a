/*
 * Parses the answer payload of write calls. GamesConnection uses kind 1 for increments, whose
 * unlocked int becomes a Boolean.
 */
package client;

import android.os.Parcel;

import tasks.TaskSource;

/** Answer of a write: kind 1 (an increment) gives a Boolean "unlocked", kind 0 gives null. */
public final class TaskResultCallback extends GamesCallback {
    public final int kind;

    public TaskResultCallback(int kind, TaskSource source) {
        super(source);
        this.kind = kind;
    }

    @Override
    protected Object readResult(Parcel data) {
        // Any other kind reads no payload, which matches the empty success answer of transaction
        // 7002.
        return kind == 1 ? Boolean.valueOf(data.readInt() != 0) : null;
    }
}
