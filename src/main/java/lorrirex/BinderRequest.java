/*
 * Immutable pairing of a service binder with its connection result, a version and two flags; the
 * binder and result are held as given.
 */
package lorrirex;

import android.os.IBinder;

/** A service binder with the connection result it came with (ParcelCreator 2). */
public final class BinderRequest {
    public final int version;
    public final IBinder binder;
    public final connection.ConnectionResult result;
    public final boolean flag, flag1;

    public BinderRequest(
            int version, IBinder binder, connection.ConnectionResult result, boolean flag, boolean flag1) {
        this.version = version;
        this.binder = binder;
        this.result = result;
        this.flag = flag;
        this.flag1 = flag1;
    }
}
