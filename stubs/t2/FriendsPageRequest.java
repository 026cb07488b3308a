package t2;

import client.GamesConnection;
import client.GamesProtocol;

/** Stands in for the Play Games library's friends-page request. */
public final class FriendsPageRequest implements app.games.session.ShowMenuDialogRunnable, calls.RemoteInvocation {
    public final int pageSize;
    public final String collection;
    public final boolean forceReload;

    public FriendsPageRequest(int pageSize, String collection, boolean forceReload) {
        this.pageSize = pageSize;
        this.collection = collection;
        this.forceReload = forceReload;
    }

    @Override
    public tasks.PendingTask submit(api.ApiClient apiClient) {
        calls.CallBuilder builder = new calls.CallBuilder();
        builder.call = this;
        builder.methodKey = GamesProtocol.KEY_FRIENDS;
        return apiClient.execute(0, builder.build());
    }

    @Override
    public void accept(Object connection, Object taskSource) {
        ((GamesConnection) connection).loadFriends((tasks.TaskSource) taskSource, pageSize, collection, forceReload);
    }
}
