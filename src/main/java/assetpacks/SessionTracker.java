/*
 * Maps session ids to their records, and reads which pack a status bundle concerns.
 */
package assetpacks;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** The download sessions known so far, by session id. */
public final class SessionTracker {
    public final Map<Integer, SessionRecord> sessions = new HashMap<>();

    /** The pack a status bundle is about: the first of its "pack_names". */
    public static String packNameOf(Bundle bundle) {
        // Throws if the bundle has no "pack_names" list or the list is empty; any names after the
        // first are ignored.
        return bundle.getStringArrayList("pack_names").get(0);
    }
}
