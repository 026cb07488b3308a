/*
 * Bundles what one Play services API needs: the context, its descriptor, its options and its
 * settings. The fields are set once in the constructor and are then read-only.
 */
package api;

import android.content.Context;

import core.ApiDescriptor;

/** An app's entry to one Play services API: the API's descriptor, its options and settings. */
public class ServiceApi {
    public final Context context;
    public final ApiDescriptor api;
    public final Object options;
    public final ApiSettings settings;

    public ServiceApi(Context context, ApiDescriptor api, Object options, ApiSettings settings) {
        // Keeps the application context when there is one, so this object does not hold on to an
        // activity. It falls back to the given context when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
