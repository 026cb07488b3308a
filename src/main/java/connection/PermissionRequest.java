/*
 * Immutable holder of a permission name, three flags and a callback binder. The values are stored
 * as given, without checks.
 */
package connection;

import android.os.IBinder;

/** A named permission request with a callback binder (ParcelCreator 12). */
public final class PermissionRequest {
    public final String name;
    public final boolean flag, flag1;
    public final IBinder binder;
    public final boolean flag2;

    public PermissionRequest(String name, boolean flag, boolean flag1, IBinder binder, boolean flag2) {
        this.name = name;
        this.flag = flag;
        this.flag1 = flag1;
        this.binder = binder;
        this.flag2 = flag2;
    }
}
