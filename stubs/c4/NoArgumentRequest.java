package c4;

import client.GamesConnection;
import client.GamesProtocol;

/**
 * Stands in for the Play Games library's requests without arguments: currentPlayer loads the
 * signed-in player; achievements and leaderboards get the Intent of those service screens.
 */
public final class NoArgumentRequest implements app.games.session.ShowMenuDialogRunnable, calls.RemoteInvocation {
    public static final NoArgumentRequest currentPlayer = new NoArgumentRequest(0);
    public static final NoArgumentRequest achievements = new NoArgumentRequest(GamesProtocol.SCREEN_ACHIEVEMENTS);
    public static final NoArgumentRequest leaderboards = new NoArgumentRequest(GamesProtocol.SCREEN_LEADERBOARDS);

    /** 0 the current player, else the screen whose Intent is asked for. */
    public final int kind;

    public NoArgumentRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public tasks.PendingTask submit(api.ApiClient apiClient) {
        calls.CallBuilder builder = new calls.CallBuilder();
        builder.call = this;
        builder.methodKey = kind == 0 ? GamesProtocol.KEY_CURRENT_PLAYER : GamesProtocol.KEY_UI_INTENT;
        return apiClient.execute(0, builder.build());
    }

    @Override
    public void accept(Object connection, Object taskSource) {
        if (kind == 0) {
            ((GamesConnection) connection).loadCurrentPlayer((tasks.TaskSource) taskSource);
        } else {
            ((GamesConnection) connection).loadScreenIntent((tasks.TaskSource) taskSource, kind);
        }
    }
}
