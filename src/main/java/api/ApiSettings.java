/*
 * Holds call settings; the shared DEFAULT instance has no fields to set.
 */
package api;

/** How an API's calls are run; DEFAULT is the usual way. */
public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
