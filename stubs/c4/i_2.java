package c4;

import client.GamesConnection;
import client.GamesProtocol;

/**
 * Stands in for the Play Games library's requests without arguments (R8 name c4.i_2): h loads the
 * signed-in player; achievements and leaderboards get the Intent of those service screens.
 */
public final class i_2 implements app.games.session.ShowMenuDialogRunnable, calls.RemoteInvocation {
    public static final i_2 h = new i_2(0);
    public static final i_2 achievements = new i_2(GamesProtocol.SCREEN_ACHIEVEMENTS);
    public static final i_2 leaderboards = new i_2(GamesProtocol.SCREEN_LEADERBOARDS);

    /** 0 the current player, else the screen whose Intent is asked for. */
    public final int kind;

    public i_2(int kind) {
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
