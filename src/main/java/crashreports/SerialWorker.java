/*
 * Holds the tail task of a job chain together with its lock and executor; the tail starts as an
 * already completed null result.
 */
package crashreports;

import async.AsyncResult;

import java.util.concurrent.Executor;

import util.Helpers;

/** Runs report work one job after another: each job is chained onto the tail. */
public final class SerialWorker {
    public final Object lock = new Object();
    public AsyncResult tail = Helpers.forResult(null);
    public final Executor executor;

    public SerialWorker(Executor executor) {
        this.executor = executor;
    }
}
