/*
 * Submits a score for one leaderboard: submit() schedules a copy under method key 6707, and
 * accept() later writes the leaderboard id and score into a parcel and sends it as the
 * submit-score transaction. The task source passed to accept() receives the result through the
 * callback binder. If the service throws SecurityException, the task source is handed to the
 * security-failure path instead.
 */
package app.games.session;

import android.os.Parcel;

import checks.Checks;
import client.ServiceClient;

public final class LongValueRequest implements ShowMenuDialogRunnable, calls.RemoteInvocation {
    public final String leaderboardId;
    public final long score;

    public LongValueRequest(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public final tasks.PendingTask submit(api.ApiClient apiClient) {
        calls.CallBuilder builder = new calls.CallBuilder();
        // The submitted call is a fresh copy, so accept() runs on a different object from the one
        // the caller holds.
        builder.call = new LongValueRequest(this.leaderboardId, this.score);
        builder.methodKey = 6707;
        return apiClient.execute(1, builder.build());
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ServiceClient serviceClient = (client.GamesConnection) obj;
        tasks.TaskSource taskSource = (tasks.TaskSource) obj2;
        // getClass() throws NullPointerException on a null connection before the service is
        // fetched.
        serviceClient.getClass();
        try {
            binder.ServiceProxy service = (client.GamesService) serviceClient.getService();
            client.TaskResultCallback callback = new client.TaskResultCallback(0, taskSource);
            Parcel data = service.obtainData();
            ParcelHelper.writeBinder(data, callback);
            // The field order is callback, leaderboardId, score as a 64-bit long, then a trailing
            // null string. The receiver reads them in this order.
            data.writeString(leaderboardId);
            data.writeLong(score);
            data.writeString(null);
            service.transact(data, client.GamesProtocol.SUBMIT_SCORE);
        } catch (SecurityException e) {
            Checks.setSecurityFailure(taskSource);
        }
    }
}
