/*
 * A mutable slot that stays null until a ReportController is stored in it.
 */
package crashreports;

/** Holds the report controller once crash reporting is set up. */
public final class ControllerHolder {
    public ReportController controller;
}
