/*
 * Loads a leaderboard score entry: submit() schedules a copy under method key 6703, and accept()
 * sends the leaderboard id with a time span and collection as the load-score transaction. A
 * ServiceCallback bound to the connection and the task source carries the reply. A
 * SecurityException is routed to the task source as a failure.
 */
package app.games.session;

import android.os.Parcel;

import checks.Checks;

public final class TwoIntRequest implements ShowMenuDialogRunnable, calls.RemoteInvocation {
    public final String leaderboardId;
    public final int timeSpan;
    public final int collection;

    /**
     * The constructor takes timeSpan, collection, leaderboardId in that order, which differs from
     * the field order. Swapping the two ints still compiles but sends the wrong values.
     */
    public TwoIntRequest(int timeSpan, int collection, String leaderboardId) {
        this.leaderboardId = leaderboardId;
        this.timeSpan = timeSpan;
        this.collection = collection;
    }

    @Override
    public final tasks.PendingTask submit(api.ApiClient apiClient) {
        calls.CallBuilder builder = new calls.CallBuilder();
        builder.call = new TwoIntRequest(this.timeSpan, this.collection, this.leaderboardId);
        builder.methodKey = 6703;
        // Unlike the score submit, this passes 0 as the first argument to execute().
        return apiClient.execute(0, builder.build());
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        client.GamesConnection gamesConnection = (client.GamesConnection) obj;
        tasks.TaskSource taskSource = (tasks.TaskSource) obj2;
        gamesConnection.getClass();
        try {
            binder.ServiceProxy service = (client.GamesService) gamesConnection.getService();
            client.ServiceCallback serviceCallback = new client.ServiceCallback(gamesConnection, taskSource, 1);
            Parcel data = service.obtainData();
            ParcelHelper.writeBinder(data, serviceCallback);
            // The field order is callback, a null string, leaderboardId, timeSpan, collection. The
            // receiver reads by position, so dropping the null or reordering shifts every later field.
            data.writeString(null);
            data.writeString(leaderboardId);
            data.writeInt(timeSpan);
            data.writeInt(collection);
            service.transact(data, client.GamesProtocol.LOAD_SCORE);
        } catch (SecurityException e) {
            Checks.setSecurityFailure(taskSource);
        }
    }
}
