/*
 * Receives the service's answer to one call as an incoming binder transaction and completes that
 * call's TaskSource. Subclasses only parse the success payload in readResult. onTransact checks
 * the code and the interface token, reads the status, and then either sets the parsed result or
 * fails the task with an ApiCallException carrying the status and any resolution PendingIntent.
 */
package client;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.ApiCallException;
import tasks.TaskSource;

/**
 * The binder the service answers a call on (see GamesProtocol): completes the call's task with the
 * payload, or fails it with an ApiCallException of the status.
 */
public abstract class GamesCallback extends Binder implements IInterface {
    public final TaskSource source;

    protected GamesCallback(TaskSource source) {
        this.source = source;
    }

    /** Reads a successful answer's payload. */
    protected abstract Object readResult(Parcel data);

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code, such as the standard interface queries, goes to Binder's default
        // handling.
        if (code != GamesProtocol.CALLBACK) {
            return super.onTransact(code, data, reply, flags);
        }
        // Rejects a parcel written for another interface before any field is read.
        data.enforceInterface(GamesProtocol.CALLBACK_DESCRIPTOR);
        int status = data.readInt();
        if (status == GamesProtocol.SUCCESS) {
            source.trySetResult(readResult(data));
        } else {
            PendingIntent resolution = PendingIntent.readPendingIntentOrNullFromParcel(data);
            source.trySetException(new ApiCallException(new Status(status, resolution)));
        }
        return true;
    }
}
