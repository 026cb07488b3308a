/*
 * Wraps the service's IBinder as an IInterface, and asBinder hands back that same binder to anyone
 * who asks for it.
 */
package dynamiclinks;

import android.os.IBinder;
import android.os.IInterface;

/** The Dynamic Links service's interface over its binder. */
public final class DynamicLinksServiceProxy implements IInterface {
    public final IBinder remote;

    public DynamicLinksServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
