package analytics;

/** Where Dynamic Links events are logged, when the app has analytics. */
public interface AnalyticsBridge {
}
