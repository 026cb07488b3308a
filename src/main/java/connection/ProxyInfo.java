/*
 * Immutable pairing of a name and a proxy binder with two flags, stored as given without checks.
 */
package connection;

import android.os.IBinder;

/** A named proxy binder (ParcelCreator 14). */
public final class ProxyInfo {
    public final String name;
    public final IBinder binder;
    public final boolean flag, flag1;

    public ProxyInfo(String name, IBinder binder, boolean flag, boolean flag1) {
        this.name = name;
        this.binder = binder;
        this.flag = flag;
        this.flag1 = flag1;
    }
}
