/*
 * Ties the service IBinder to the DESCRIPTOR token; GamesConnection gets its parcels from this
 * class and sends its transactions through it.
 */
package client;

import android.os.IBinder;

/** The caller's side of the Play Games service binder. */
public final class GamesService extends binder.ServiceProxy {
    public GamesService(IBinder remote) {
        super(remote, GamesProtocol.DESCRIPTOR);
    }
}
