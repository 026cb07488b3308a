/*
 * Couples the report sender and the serial worker with the one report currently open.
 */
package crashreports;

import async.GameplayListener;

import util.Helpers;

/** Crash reporting: the report of the session in progress, the sender and the serial worker. */
public final class ReportController {
    public final ReportSender sender;
    public final SerialWorker worker;
    /** The report being written for the session in progress, if any. */
    public Object openReport;

    public ReportController(ReportSender sender, SerialWorker worker) {
        this.sender = sender;
        this.worker = worker;
    }

    /** Closes the session in progress: its report joins the unsent ones. */
    public static GameplayListener cleanUp(ReportController controller) {
        // Locks the sender's unsent list, the same lock that sendAll takes, so a report cannot
        // slip between being added and being copied out.
        synchronized (controller.sender.unsent) {
            if (controller.openReport != null) {
                controller.sender.unsent.add(controller.openReport);
                controller.openReport = null;
            }
        }
        // Completes at once with null, because the report is only queued here, not sent.
        return Helpers.forResult(null);
    }
}
