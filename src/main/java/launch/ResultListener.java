package launch;

/** Takes the result of a launched request. */
public interface ResultListener {
}
