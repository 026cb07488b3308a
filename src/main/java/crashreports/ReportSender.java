/*
 * Queues finished crash reports in unsent, guarded by that list's own monitor. sendAll drains the
 * whole queue on an executor into the upload consumer.
 */
package crashreports;

import async.AsyncResult;
import async.GameplayListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** Keeps the crash reports not yet sent and hands them to the upload function. */
public final class ReportSender {
    public final List<Object> unsent = new ArrayList<>();
    public final Consumer<Object> upload;

    public ReportSender(Consumer<Object> upload) {
        this.upload = upload;
    }

    /** Uploads every unsent report on the executor; the task completes when all are handed on. */
    public GameplayListener sendAll(Executor executor) {
        AsyncResult done = new AsyncResult();
        executor.execute(() -> {
            List<Object> reports;
            synchronized (unsent) {
                // Copying and clearing under the lock lets uploads run unlocked while new reports
                // keep queueing; reports added after this point wait for the next sendAll.
                reports = new ArrayList<>(unsent);
                unsent.clear();
            }
            try {
                for (Object report : reports) {
                    upload.accept(report);
                }
                done.setResult(null);
            } catch (RuntimeException e) {
                done.setException(e);
            }
        });
        return done;
    }
}
