/*
 * Checks two session helpers. RunTokenResult has value equality, a matching hash and a fixed text
 * form. UnityVersionProvider sets resolved even when no version is found, and when built over a
 * VisitOwner and a StringBuilder it appends each visited index.
 */
package app.games.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.Status;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionHelpersTest {
    @Test
    public void runTokenResultsWithEqualFieldsAreEqual() {
        RunTokenResult result = new RunTokenResult(new Status(0), "abc");
        assertEquals(result, new RunTokenResult(new Status(0), "abc"));
        assertEquals(result.hashCode(), new RunTokenResult(new Status(0), "abc").hashCode());
        assertNotEquals(result, new RunTokenResult(new Status(0), "xyz"));
        assertEquals("RunTokenResult{status=Status{code=0}, gameRunToken=abc}", result.toString());
    }

    @Test
    public void unityVersionIsLookedUpOnceAndIndexesAreListed() {
        UnityVersionProvider version = new UnityVersionProvider(RuntimeEnvironment.getApplication());
        assertNull(version.getUnityVersion());
        // resolved is set even though the lookup found nothing.
        assertTrue(version.resolved);
        StringBuilder list = new StringBuilder();
        UnityVersionProvider lister = new UnityVersionProvider(new visit.VisitOwner() {}, list);
        lister.visit(null, 2);
        lister.visit(null, 7);
        // Indexes appear in visit order, joined by ", " with nothing after the last.
        assertEquals("2, 7", list.toString());
    }
}
