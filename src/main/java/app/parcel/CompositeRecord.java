/*
 * An immutable record grouping an app id and origin, its metrics, timing values, an active flag, a
 * trigger name and three ConnectionInfo values (timed out, triggered and expired). It has no
 * behaviour: each field holds exactly what was passed.
 */
package app.parcel;

/** A record with its metrics and three connection infos (SwitchingParcelCreator 0). */
public final class CompositeRecord {
    public final String appId, origin;
    public final SignalMetrics metrics;
    public final long createdAt;
    public final boolean active;
    public final String triggerName;
    public final ConnectionInfo timedOutInfo;
    public final long triggerTimeout;
    public final ConnectionInfo triggeredInfo;
    public final long timeToLive;
    public final ConnectionInfo expiredInfo;

    /**
     * Arguments bind strictly by position. Several share a type, such as the three ConnectionInfo
     * and three long values, so swapping two of them still compiles; callers must match this
     * order.
     */
    public CompositeRecord(
            String appId, String origin, SignalMetrics metrics, long createdAt, boolean active,
            String triggerName, ConnectionInfo timedOutInfo, long triggerTimeout,
            ConnectionInfo triggeredInfo, long timeToLive, ConnectionInfo expiredInfo) {
        this.appId = appId;
        this.origin = origin;
        this.metrics = metrics;
        this.createdAt = createdAt;
        this.active = active;
        this.triggerName = triggerName;
        this.timedOutInfo = timedOutInfo;
        this.triggerTimeout = triggerTimeout;
        this.triggeredInfo = triggeredInfo;
        this.timeToLive = timeToLive;
        this.expiredInfo = expiredInfo;
    }
}
