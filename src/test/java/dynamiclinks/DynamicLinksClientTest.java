/*
 * Checks how the Dynamic Links client is wired under Robolectric. A TaggedTask built from an
 * AppInstance must hold a DynamicLinksClient, and that client's API builder must yield a
 * DynamicLinksServiceClient. Construction must fail once the app is marked deleted. The second
 * test checks how the service client turns a binder into a service interface.
 */
package dynamiclinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.Looper;

import client.ClientConfig;
import common.AppInstance;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicLinksClientTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void linksClientIsBuiltOnTheDynamicLinksApi() {
        AppInstance app = new AppInstance(context);
        // The two-argument constructor exposes its client through primary, so the cast throws if
        // any other client type were stored there.
        DynamicLinksClient links = (DynamicLinksClient) new TaggedTask(app, null).primary;
        assertEquals("DynamicLinks.API", links.api.name);
        assertTrue(links.api.builder.build(context, Looper.getMainLooper(), new ClientConfig(), null, null) instanceof DynamicLinksServiceClient);
        // Once the same AppInstance is flagged deleted, building another TaggedTask on it must
        // throw IllegalStateException instead of creating a client.
        app.deleted = true;
        assertThrows(IllegalStateException.class, () -> new TaggedTask(app, null));
    }

    @Test
    public void serviceInterfaceReusesALocalProxyAndWrapsARemoteBinder() {
        DynamicLinksServiceClient client = new DynamicLinksServiceClient(context, Looper.getMainLooper(), new ClientConfig(), null, null);
        Binder local = new Binder();
        DynamicLinksServiceProxy proxy = new DynamicLinksServiceProxy(local);
        // The proxy is attached under the client's own descriptor, so createServiceInterface is
        // expected to hand back that very object rather than a new wrapper.
        local.attachInterface(proxy, client.serviceDescriptor());
        assertSame(proxy, client.createServiceInterface(local));
        Binder remote = new Binder();
        // A binder with no attached interface gets wrapped, but the wrapper must still report the
        // original binder; a null binder yields null.
        assertSame(remote, client.createServiceInterface(remote).asBinder());
        assertNull(client.createServiceInterface(null));
    }
}
