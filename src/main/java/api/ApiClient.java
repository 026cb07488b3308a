package api;

/** A client of a Play services API: runs calls against its service. */
public interface ApiClient {
    /** Whether the Play services version must be checked before use. */
    boolean requiresAvailabilityCheck();

    /** The lowest Play services version the client works with. */
    int minimumVersion();

    /** Runs a built call once connected (mode 0 reads, 1 writes); the task gets its answer. */
    tasks.PendingTask execute(int mode, calls.ApiCall call);

    /** Submits a request, as a task of the y2 family the app's listeners take. */
    y2.Task submit(app.games.session.ShowMenuDialogRunnable request);
}
