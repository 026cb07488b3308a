/*
 * Gives callers a ServiceApi client for Dynamic Links, built from one shared descriptor named
 * "DynamicLinks.API", with no options and default settings.
 */
package dynamiclinks;

import android.content.Context;

import api.ApiSettings;
import api.ServiceApi;

import builders.ClientBuilder;

import core.ApiDescriptor;

import keys.ApiClientKey;

public final class DynamicLinksClient extends ServiceApi {
    public static final ApiDescriptor API = new ApiDescriptor("DynamicLinks.API", new ClientBuilder(6), new ApiClientKey());

    public DynamicLinksClient(Context context) {
        super(context, API, null, ApiSettings.DEFAULT);
    }
}
