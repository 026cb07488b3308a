/*
 * Builds a service client for an API kind. build ignores kind and always returns a
 * DynamicLinksServiceClient made from the given context, looper, config, connection handler and
 * observer.
 */
package builders;

import android.content.Context;
import android.os.Looper;

import api.ConnectionHandler;
import api.ConnectionObserver;

import client.ClientConfig;
import client.ServiceClient;

import dynamiclinks.DynamicLinksServiceClient;

/** Builds an API's service client. Kind 6, the only one, is Dynamic Links. */
public final class ClientBuilder {
    /**
     * Stored but never read by build.
     */
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }

    public ServiceClient build(Context context, Looper looper, ClientConfig config, ConnectionHandler handler, ConnectionObserver observer) {
        return new DynamicLinksServiceClient(context, looper, config, handler, observer);
    }
}
