package settings;

/** The app's crash-reporting settings, as fetched; null when none could be fetched. */
public final class AppSettings {
}
