/*
 * The client side of a binder interface. obtainData starts a parcel with the interface descriptor,
 * callers append arguments, and transact sends it under a transaction code. From that call on,
 * transact owns the data parcel and recycles it.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The caller's side of a service binder: writes the interface token and sends transactions. */
public class ServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        // The token must come first, because the service side checks it against its descriptor
        // before reading any arguments.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends the transaction and waits for the reply. An exception the service wrote into the reply
     * is thrown here (a SecurityException reaches the caller's catch); a dead binder is thrown as an
     * IllegalStateException.
     */
    public void transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            // Both parcels are recycled on every path, so the caller must not touch data after
            // transact returns or throws.
            reply.recycle();
            data.recycle();
        }
    }
}
