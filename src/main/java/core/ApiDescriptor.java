/*
 * Immutable triple of an API name, the ClientBuilder that makes the API's client, and the
 * ApiClientKey used to look that client up.
 */
package core;

import builders.ClientBuilder;

import keys.ApiClientKey;

/** Names an API, with the builder of its client and the key the client is known by. */
public final class ApiDescriptor {
    public final String name;
    public final ClientBuilder builder;
    public final ApiClientKey key;

    public ApiDescriptor(String name, ClientBuilder builder, ApiClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
