/*
 * Manages one bound service connection and the queue of calls waiting for it. execute posts each
 * call to the looper. There the call runs at once if a service interface exists; otherwise it is
 * queued, and a bind starts if none is in progress. onServiceConnected builds the interface and
 * then runs the queue in submission order. A null binding or a refused bindService fails every
 * queued task with SERVICE_MISSING. A call's body reaches the service through getService, and any
 * RuntimeException it throws fails only that call's own task.
 */
package client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

import api.ApiCallException;
import api.ConnectionHandler;
import api.ConnectionObserver;
import calls.ApiCall;
import tasks.TaskSource;

/**
 * A client of one Play services service. On first use it binds to the service (its start action,
 * in the Play services package); calls wait until the service is connected and then run on the
 * client's looper. A bind that fails fails the waiting calls; the next call binds again.
 */
public abstract class ServiceClient implements api.ApiClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientConfig config;
    public final ConnectionHandler connectionHandler;
    public final ConnectionObserver connectionObserver;
    private final Handler handler;
    // Touched on the looper only.
    private final ArrayList<ApiCall> waitingCalls = new ArrayList<>();
    /**
     * Parallel to waitingCalls: index i holds the task of call i, so both lists are always added
     * to and cleared together.
     */
    private final ArrayList<TaskSource> waitingSources = new ArrayList<>();
    /**
     * True from bind until the connection arrives or fails; it stops a second bindService while
     * calls are queued.
     */
    private boolean binding;
    /**
     * Set on connect and cleared on disconnect. While it is null, new calls go through the queue
     * and start a new bind.
     */
    private IInterface service;
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // A null binder is handled like onNullBinding: the service is unbound and the queue
            // fails.
            if (binder == null) {
                onNullBinding(name);
                return;
            }
            service = createServiceInterface(binder);
            binding = false;
            // Runs in submission order; run catches each call's failure, so one broken call does
            // not stop the rest.
            for (int i = 0; i < waitingCalls.size(); i++) {
                run(waitingCalls.get(i), waitingSources.get(i));
            }
            waitingCalls.clear();
            waitingSources.clear();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The bind is not undone here. Because binding stays false, the next call that finds
            // no service starts another bind.
            service = null;
        }

        @Override
        public void onNullBinding(ComponentName name) {
            context.unbindService(this);
            failWaiting();
        }
    };

    public ServiceClient(Context context, Looper looper, int serviceId, ClientConfig config, ConnectionHandler connectionHandler, ConnectionObserver connectionObserver) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.config = config;
        this.connectionHandler = connectionHandler;
        this.connectionObserver = connectionObserver;
        // The queue and the service field are touched only from this handler's looper.
        this.handler = new Handler(looper);
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract String serviceDescriptor();

    public abstract String startServiceAction();

    @Override
    public int minimumVersion() {
        return 0;
    }

    @Override
    public boolean requiresAvailabilityCheck() {
        return true;
    }

    /** The connected service's interface; a call runs only while there is one. */
    public IInterface getService() {
        if (service == null) {
            // Reaching this line means a call body ran without a connection. run catches the
            // exception and fails that call's task.
            throw new IllegalStateException("Not connected to " + serviceDescriptor());
        }
        return service;
    }

    @Override
    public tasks.PendingTask execute(int mode, ApiCall call) {
        // The task is returned at once; the call itself runs later, on the looper.
        TaskSource source = new TaskSource();
        handler.post(() -> {
            if (service != null) {
                run(call, source);
                return;
            }
            waitingCalls.add(call);
            waitingSources.add(source);
            if (!binding) {
                bind();
            }
        });
        return source.task;
    }

    @Override
    public y2.Task submit(app.games.session.ShowMenuDialogRunnable request) {
        return tasks.TaskBridge.toGms(request.submit(this));
    }

    private void bind() {
        binding = true;
        // setPackage limits the bind to the Play services package, and BIND_AUTO_CREATE starts the
        // service if it is not running.
        Intent intent = new Intent(startServiceAction()).setPackage(GamesProtocol.SERVICE_PACKAGE);
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            // When bindService returns false, no connection callback will follow, so the queue is
            // failed at once.
            failWaiting();
        }
    }

    private void failWaiting() {
        binding = false;
        for (TaskSource source : waitingSources) {
            // Each waiting task fails with SERVICE_MISSING, and the queued calls never run.
            source.trySetException(new ApiCallException(new Status(GamesProtocol.SERVICE_MISSING)));
        }
        waitingCalls.clear();
        waitingSources.clear();
    }

    // A call that breaks (a dead binder, no connection) fails its task.
    private void run(ApiCall call, TaskSource source) {
        try {
            call.call.accept(this, source);
        } catch (RuntimeException e) {
            source.trySetException(e);
        }
    }
}
