/*
 * Holds the API client that a Play Games client sends its requests through, and nothing else.
 */
package app.games.session;

/** A Play Games client (games, players): requests go through its API client. */
public final class PlayGamesClient {
    public final api.ApiClient apiClient;

    public PlayGamesClient(api.ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
