/*
 * Carries a popup's window token and gravity. toBundle packs the gravity under the
 * "popupLocationInfo.gravity" key so it can be sent to the service.
 */
package app.games.session;

import android.os.Bundle;
import android.os.IBinder;

/** Where the service shows a popup: the window it anchors to and its gravity there. */
public final class PopupInfo {
    public final IBinder windowToken;
    public final int gravity;

    public PopupInfo(IBinder windowToken, int gravity) {
        this.windowToken = windowToken;
        this.gravity = gravity;
    }

    /**
     * Builds a new Bundle on each call, so changing the returned one never affects this object.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("popupLocationInfo.gravity", gravity);
        return bundle;
    }
}
