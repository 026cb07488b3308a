package app.games.session;

import android.os.Parcel;

import checks.Checks;

/**
 * submit always sends a copy with key 6703 via execute(0). accept sends it as transaction 8001.
 */
public final class TwoIntRequest implements ShowMenuDialogRunnable, calls.RemoteInvocation {
    public final String key;
    public final int valueA;
    public final int valueB;

    public TwoIntRequest(int valueA, int valueB, String key) {
        this.key = key;
        this.valueA = valueA;
        this.valueB = valueB;
    }

    @Override
    public final tasks.PendingTask submit(api.ApiClient apiClient) {
        calls.CallBuilder builder = new calls.CallBuilder();
        builder.call = new TwoIntRequest(this.valueA, this.valueB, this.key);
        builder.methodKey = 6703;
        return apiClient.execute(0, builder.build());
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        String key = this.key;
        int valueA = this.valueA;
        int valueB = this.valueB;
        client.GamesConnection gamesConnection = (client.GamesConnection) obj;
        tasks.TaskSource taskSource = (tasks.TaskSource) obj2;
        gamesConnection.getClass();
        try {
            binder.ServiceProxy service = (client.GamesService) gamesConnection.getService();
            client.ServiceCallback serviceCallback = new client.ServiceCallback(gamesConnection, taskSource, 1);
            Parcel data = service.obtainData();
            ParcelHelper.writeBinder(data, serviceCallback);
            // The field order is callback, a null string, key, valueA, valueB. The receiver reads
            // by position, so dropping the null or reordering shifts every later field.
            data.writeString(null);
            data.writeString(key);
            data.writeInt(valueA);
            data.writeInt(valueB);
            service.transact(data, 8001);
        } catch (SecurityException e) {
            Checks.setSecurityFailure(taskSource);
        }
    }
}
