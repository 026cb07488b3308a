/*
 * A broadcast receiver that forwards every Intent it receives to its ReceiverRegistrar and drops
 * the Context; the registrar does the handling.
 */
package core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import broadcast.ReceiverRegistrar;

/** The receiver a ReceiverRegistrar registers: hands each broadcast on to it. */
public final class AccountRequest extends BroadcastReceiver {
    public final ReceiverRegistrar registrar;

    public AccountRequest(ReceiverRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        registrar.onReceive(intent);
    }
}
