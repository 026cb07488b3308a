package async;

/** Identifies one registered listener in a registry map. */
public final class ListenerKey {
}
