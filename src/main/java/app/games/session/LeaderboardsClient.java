/*
 * Wraps leaderboard score calls as requests submitted through the API client it was built with.
 * Each method builds one request object and returns the task the API client gives back for it, so
 * callers wait on that task for the outcome.
 */
package app.games.session;

/** The leaderboards client (kind 0): submits and loads the player's scores. */
public final class LeaderboardsClient {
    public final int kind;
    public final api.ApiClient apiClient;

    public LeaderboardsClient(int kind, api.ApiClient apiClient) {
        this.kind = kind;
        this.apiClient = apiClient;
    }

    /** Submits a score; the service keeps the best. */
    public y2.Task submitScore(String id, long value) {
        return apiClient.submit(new LongValueRequest(id, value));
    }

    /** Loads the player's score; the task gets a g2.AnnotatedData whose data is a k2.LeaderboardScore, or null for none. */
    public y2.Task loadScore(String id, int timeSpan, int collection) {
        // The id goes last in TwoIntRequest, after timeSpan and collection, which is the reverse
        // of this method's parameter order.
        return apiClient.submit(new TwoIntRequest(timeSpan, collection, id));
    }
}
