package app.games.session;

/** A Play Games client (games, players): requests go through its API client a. */
public final class v_2 {
    public final api.ApiClient a;

    public v_2(api.ApiClient a) {
        this.a = a;
    }
}
