/*
 * Carries an achievement id and a step count through a two-stage call. submit() builds a copy
 * whose kind is chosen from this request's kind and hands it, with a method key, to the API
 * client. The client later calls accept() on that copy with a connection and a task source.
 * accept() then sends the steps straight to the service as an increment transaction with popup
 * placement data, adds them to a per-connection buffer that is flushed after a delay, or passes
 * them to the connection's own increment method. The kind field alone selects both paths, so
 * submit and accept must agree on its values.
 */
package app.games.session;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.LambdaHolder;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import checks.Checks;

public final class GamesRpcRequest implements ShowMenuDialogRunnable, calls.RemoteInvocation {
    public final int kind;
    public String achievementId;
    public int steps;

    public GamesRpcRequest(int steps, int kind, String achievementId) {
        this.kind = kind;
        this.achievementId = achievementId;
        this.steps = steps;
    }

    public GamesRpcRequest(int steps, String achievementId) {
        // Kind 7 has no case of its own in either switch, so submit() treats it as the default and
        // produces a kind 5 copy.
        this.kind = 7;
        this.steps = steps;
        this.achievementId = achievementId;
    }

    // Wraps a copy of this request, with the kind that accept() handles, in a call
    @Override
    public final tasks.PendingTask submit(api.ApiClient apiClient) {
        // Kind 0 maps to kind 1 (direct transaction), kind 3 to kind 2 (buffered), and any other
        // kind, including 1, 2 and 7, to kind 5. The first integer passed to execute() is 1 for
        // the first two and 0 for the default.
        switch (this.kind) {
            case 0:
                String requestId = this.achievementId;
                int requestSteps = this.steps;
                calls.CallBuilder builder = new calls.CallBuilder();
                builder.call = new GamesRpcRequest(requestSteps, 1, requestId);
                builder.methodKey = 6696;
                return apiClient.execute(1, builder.build());
            case 3:
                requestId = this.achievementId;
                requestSteps = this.steps;
                builder = new calls.CallBuilder();
                builder.call = new GamesRpcRequest(requestSteps, 2, requestId);
                builder.methodKey = 6729;
                return apiClient.execute(1, builder.build());
            default:
                requestId = this.achievementId;
                requestSteps = this.steps;
                builder = new calls.CallBuilder();
                builder.call = new GamesRpcRequest(requestSteps, 5, requestId);
                builder.methodKey = 6716;
                return apiClient.execute(0, builder.build());
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The callback stays null when taskSource is null, and that null is what gets written as
        // the first parcel field.
        client.TaskResultCallback callback = null;
        switch (this.kind) {
            case 1: {
                String achievementId = this.achievementId;
                int steps = this.steps;
                client.GamesConnection gamesConnection = (client.GamesConnection) obj;
                tasks.TaskSource taskSource = (tasks.TaskSource) obj2;
                gamesConnection.getClass();
                if (taskSource != null) {
                    callback = new client.TaskResultCallback(1, taskSource);
                }
                try {
                    binder.ServiceProxy service = (client.GamesService) gamesConnection.getService();
                    PopupInfo popupInfo = gamesConnection.popupManager.popupInfo;
                    IBinder windowToken = popupInfo.windowToken;
                    Bundle params = popupInfo.toBundle();
                    Parcel data = service.obtainData();
                    // The fields are written in the order callback, achievementId, steps, window
                    // token, popup bundle. The receiver of transaction 5025 reads them in this order.
                    ParcelHelper.writeBinder(data, callback);
                    data.writeString(achievementId);
                    data.writeInt(steps);
                    data.writeStrongBinder(windowToken);
                    ParcelHelper.writeBundle(data, params);
                    service.transact(data, client.GamesProtocol.INCREMENT);
                    return;
                } catch (SecurityException e) {
                    // A SecurityException from getService() or transact() goes to
                    // Checks.setSecurityFailure with the task source instead of propagating.
                    Checks.setSecurityFailure(taskSource);
                    return;
                }
            }
            case 2: {
                String achievementId = this.achievementId;
                int steps = this.steps;
                client.GamesConnection gamesConnection = (client.GamesConnection) obj;
                tasks.TaskSource taskSource = (tasks.TaskSource) obj2;
                LambdaHolder cache = gamesConnection.incrementCache;
                // The buffer is created lazily, once per connection cache, and cache.c supplies
                // the connection it is built for.
                client.IncrementBuffer buffer = (client.IncrementBuffer) ((AtomicReference) cache.b).get();
                if (buffer == null) {
                    buffer = new client.IncrementBuffer((client.GamesConnection) cache.c);
                    AtomicReference atomicReference = (AtomicReference) cache.b;
                    // Keep the buffer another thread may have stored first
                    while (true) {
                        // If compareAndSet fails but get() then reads null, the loop tries again.
                        // The locally built buffer is discarded when another thread's buffer wins.
                        boolean compareAndSet = atomicReference.compareAndSet(null, buffer);
                        if (compareAndSet) {
                            break;
                        } else if (atomicReference.get() != null) {
                            buffer = (client.IncrementBuffer) ((AtomicReference) cache.b).get();
                            break;
                        }
                    }
                }
                synchronized (buffer.lock) {
                    // Only an increment that finds flushScheduled false posts a flush 1000 ms out.
                    // Other increments in that window only add to the counts.
                    if (!buffer.flushScheduled) {
                        buffer.flushScheduled = true;
                        buffer.handler.postDelayed(new androidx.activity.BufferFlushRunnable(11, buffer), 1000L);
                    }
                    // Inside this lock the check-then-put creates one counter per achievement id.
                    AtomicInteger atomicInteger = (AtomicInteger) buffer.counts.get(achievementId);
                    if (atomicInteger == null) {
                        atomicInteger = new AtomicInteger();
                        buffer.counts.put(achievementId, atomicInteger);
                    }
                    // Counts accumulate per achievement until the flush. Calls of 2 and 3 for one
                    // achievement leave 5. AtomicInteger wraps on overflow.
                    atomicInteger.addAndGet(steps);
                    return;
                }
            }
            default: {
                String achievementId = this.achievementId;
                int steps = this.steps;
                ((client.GamesConnection) obj).sendIncrement((tasks.TaskSource) obj2, achievementId, steps, true, false);
                return;
            }
        }
    }
}
