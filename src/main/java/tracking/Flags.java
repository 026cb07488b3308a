/*
 * Holds the set of switched-on feature flags; a flag is on exactly when its name is in enabled,
 * whatever appId is passed.
 */
package tracking;

import java.util.HashSet;
import java.util.Set;

/** The tracker's feature flags: those switched on. */
public final class Flags {
    /** Whether stopping the timer also clears its persisted flag. */
    public static final String TIMER_FLAG = "timer";

    /**
     * A HashSet, so names match by equals and a repeated add changes nothing.
     */
    public final Set<String> enabled = new HashSet<>();

    /** The flags are the same for every app, so appId (null = none given) does not change the answer. */
    public boolean isEnabled(String appId, String flag) {
        return enabled.contains(flag);
    }
}
