/*
 * Keeps one result listener, fixed at construction by its final field.
 */
package app.games.session;

public final class ResultHolder {
    public final launch.ResultListener callback;

    public ResultHolder(launch.ResultListener callback) {
        this.callback = callback;
    }
}
