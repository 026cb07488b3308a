/*
 * Callers post a request with its task source. The first post starts a handler thread and binds to
 * the service; requests wait until the connection arrives and are then posted to the thread. Each
 * source is tracked until its task completes, and when none remain the service is unbound and the
 * thread quits, so a later post starts over.
 */
package binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

import requests.ReviewRequest;
import tasks.TaskError;
import tasks.TaskSource;

/**
 * Binds to a service on demand and runs the requests posted to it, in order, on its own thread.
 * Its bookkeeping runs on the main thread (post is called there, and so are the connection
 * callbacks). Once every posted task is complete it unbinds and stops its thread.
 */
public final class ServiceBinder implements ServiceConnection {
    public final Context context;
    public final Intent bindIntent;
    /** The bound service, or null while not connected. Requests read it on the thread. */
    public volatile IBinder remote;
    /**
     * Requests posted before the service connected; onServiceConnected flushes them.
     */
    private final ArrayList<ReviewRequest> waiting = new ArrayList<>();
    /**
     * Sources whose tasks are not yet complete; when this list empties, the binding and the thread
     * are torn down.
     */
    private final ArrayList<TaskSource> open = new ArrayList<>();
    /**
     * True from a successful bindService until finished unbinds.
     */
    private boolean bound;
    private HandlerThread thread;
    private Handler handler;

    public ServiceBinder(Context context, Intent bindIntent) {
        this.context = context;
        this.bindIntent = bindIntent;
    }

    /** Runs the request once the service is bound; the source fails if it cannot be bound. */
    public void post(ReviewRequest request, TaskSource source) {
        if (thread == null) {
            thread = new HandlerThread("ServiceBinder");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        open.add(source);
        // Registered before the request can run, so the source leaves open whenever its task
        // completes, whether by success, failure or disconnection.
        source.task.addOnCompleteListener(task -> finished(source));
        if (remote != null) {
            // Already connected: the request goes straight to the thread.
            handler.post(request);
            return;
        }
        waiting.add(request);
        if (!bound) {
            // Only the first waiting request binds; later ones just queue until the connection
            // arrives.
            bound = context.bindService(bindIntent, this, Context.BIND_AUTO_CREATE);
            if (!bound) {
                // Binding failed: queued requests are dropped and this source fails with
                // TaskError(-1, 1).
                waiting.clear();
                source.trySetException(new TaskError(-1, 1));
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Set before posting, so each request finds the binder when it runs on the thread.
        remote = service;
        for (ReviewRequest request : waiting) {
            handler.post(request);
        }
        waiting.clear();
    }

    /** The service died: no answer will come for the requests already sent. */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        remote = null;
        // Loops over a copy, since failing a source may lead to finished removing it from open.
        for (TaskSource source : new ArrayList<>(open)) {
            source.trySetException(new RemoteException("The review service died"));
        }
    }

    private void finished(TaskSource source) {
        open.remove(source);
        // Returns while any task is still open, or once teardown has already happened.
        if (!open.isEmpty() || thread == null) {
            return;
        }
        if (bound) {
            bound = false;
            remote = null;
            // bound and remote are cleared first, so a later post binds again from scratch.
            context.unbindService(this);
        }
        // quitSafely lets requests already queued on the thread run before the thread stops.
        thread.quitSafely();
        thread = null;
        handler = null;
    }
}
