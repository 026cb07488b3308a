package k4;

/** Stands in for a Play Games library client of the given kind, over its API client. */
public final class SecondaryClient {
    public final int kind;
    public final api.ApiClient apiClient;

    public SecondaryClient(int kind, api.ApiClient apiClient) {
        this.kind = kind;
        this.apiClient = apiClient;
    }
}
