package app.games.session;

/** The leaderboards client (kind 0): submits and loads the player's scores. */
public final class y_2 {
    public final int kind;
    public final api.ApiClient a;

    public y_2(int kind, api.ApiClient a) {
        this.kind = kind;
        this.a = a;
    }

    /** Submits a score; the service keeps the best. */
    public y2.Task p(String id, long value) {
        return a.n(new LongValueRequest(id, value));
    }

    /** Loads the player's score; the task gets a g2.a_2 whose a is a k2.a_2, or null for none. */
    public y2.Task loadScore(String id, int timeSpan, int collection) {
        return a.n(new TwoIntRequest(timeSpan, collection, id));
    }
}
