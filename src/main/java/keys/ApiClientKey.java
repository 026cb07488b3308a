package keys;

/** Identifies an API's client among the connected ones; compared by identity. */
public final class ApiClientKey {
}
