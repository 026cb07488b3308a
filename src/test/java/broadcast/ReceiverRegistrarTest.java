/*
 * Tests ReceiverRegistrar's handling of a single BroadcastReceiver. updateRegistration keeps it
 * registered while active is true or callbacks is non-empty, and unregisters it once neither
 * holds. Repeating the call in the same state changes nothing. Broadcasts for the filter's action
 * reach the subclass's onReceive.
 */
package broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.google.android.gms.internal.firebase_auth_api.Logger;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiverRegistrarTest {
    @Test
    public void oneReceiverIsRegisteredWhileNeeded() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> got = new ArrayList<>();
        ReceiverRegistrar registrar = new ReceiverRegistrar(new Logger("test"), new IntentFilter("test.PING"), app) {
            @Override
            public void onReceive(Intent intent) {
                got.add(intent);
            }
        };
        registrar.active = true;
        registrar.updateRegistration();
        // A second call while registered must not add a second receiver.
        registrar.updateRegistration();
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent("test.PING")).size());
        app.sendBroadcast(new Intent("test.PING"));
        // Broadcasts are delivered on the main looper, so it is idled before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());

        registrar.active = false;
        registrar.callbacks.add("waiting");
        // active is false but a callback is waiting, so the receiver stays registered.
        registrar.updateRegistration();
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent("test.PING")).size());
        registrar.callbacks.clear();
        registrar.updateRegistration();
        registrar.updateRegistration();
        // With neither condition left, the receiver is unregistered and set to null, and the
        // repeated call does no harm.
        assertNull(registrar.receiver);
        assertEquals(0, shadowOf(app).getReceiversForIntent(new Intent("test.PING")).size());
    }
}
