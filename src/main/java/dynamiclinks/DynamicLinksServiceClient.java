/*
 * Binds to the Dynamic Links service. The base ServiceClient connects using the start action,
 * descriptor and minimum version supplied here, and turns the bound binder into a service
 * interface through createServiceInterface.
 */
package dynamiclinks;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ConnectionHandler;
import api.ConnectionObserver;

import client.ClientConfig;
import client.ServiceClient;

public final class DynamicLinksServiceClient extends ServiceClient {

    public DynamicLinksServiceClient(Context context, Looper looper, ClientConfig clientConfig, ConnectionHandler connectionHandler, ConnectionObserver connectionObserver) {
        super(context, looper, 131, clientConfig, connectionHandler, connectionObserver);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface instead of a proxy wrapping null.
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process returns its local interface, which is reused when it is
        // already a proxy; otherwise a new proxy wraps the remote binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
        return queryLocalInterface instanceof DynamicLinksServiceProxy ? (DynamicLinksServiceProxy) queryLocalInterface : new DynamicLinksServiceProxy(iBinder);
    }

    @Override
    public final String serviceDescriptor() {
        return "com.google.firebase.dynamiclinks.internal.IDynamicLinksService";
    }

    @Override
    public final String startServiceAction() {
        return "com.google.firebase.dynamiclinks.service.START";
    }

    @Override
    public final int minimumVersion() {
        return 12451000;
    }
}
