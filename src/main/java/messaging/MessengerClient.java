/*
 * Wraps a remote Messenger. Each send builds a fresh reply Messenger on the main looper and
 * returns an AsyncResult, which is completed by the reply's data or by a send failure.
 */
package messaging;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import async.AsyncResult;

/** Sends request bundles to a service's Messenger; each task completes with the reply's data. */
public final class MessengerClient {
    public final Messenger service;

    public MessengerClient(Messenger service) {
        this.service = service;
    }

    public AsyncResult send(Bundle request) {
        AsyncResult reply = new AsyncResult();
        Message message = Message.obtain();
        message.setData(request);
        // The reply handler returns true to mark the message as handled, and it runs on the main
        // thread whichever thread called send.
        message.replyTo = new Messenger(new Handler(Looper.getMainLooper(), answer -> {
            reply.setResult(answer.getData());
            return true;
        }));
        try {
            service.send(message);
        } catch (RemoteException e) {
            reply.setException(e);
        }
        return reply;
    }
}
