/*
 * Keeps an Android broadcast receiver registered only while something needs it. updateRegistration
 * registers a new AccountRequest that wraps this registrar when active is set or callbacks is
 * non-empty. It unregisters and drops that receiver once both conditions are gone. Subclasses
 * handle each delivered intent in onReceive.
 */
package broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.internal.firebase_auth_api.Logger;

import core.AccountRequest;

import java.util.HashSet;

public abstract class ReceiverRegistrar {
    public final Context context;
    public final Logger listener;
    public final IntentFilter filter;

    // The receiver stays registered while this set is non-empty or the registrar is active.
    public final HashSet callbacks = new HashSet();

    public AccountRequest receiver = null;
    public volatile boolean active = false;

    public ReceiverRegistrar(Logger listener, IntentFilter filter, Context context) {
        this.listener = listener;
        this.filter = filter;
        // Registering on the application context ties the receiver to the app's lifetime; the
        // given context is used only when getApplicationContext returns null.
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
    }

    public abstract void onReceive(Intent intent);

    public final void updateRegistration() {
        if ((this.active || !this.callbacks.isEmpty()) && this.receiver == null) {
            this.receiver = new AccountRequest(this);
            this.context.registerReceiver(this.receiver, this.filter);
        }

        if (!this.active && this.callbacks.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }
}
