/*
 * One method that turns a request into a pending task on a given API client.
 */
package app.games.session;

/** A Play Games request: submit builds its call and runs it on the client. */
public interface ShowMenuDialogRunnable {
    tasks.PendingTask submit(api.ApiClient apiClient);
}
