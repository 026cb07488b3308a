/*
 * Carries no settings; ServiceClient stores it, and GamesConnection passes null in its place.
 */
package client;

/** Settings handed to a ServiceClient; none are needed yet. */
public final class ClientConfig {
    public ClientConfig() {
    }
}
