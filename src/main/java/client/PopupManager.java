/*
 * Keeps one PopupInfo whose window token follows the resumed activity. Its gravity stays the
 * top-centre value set at construction.
 */
package client;

import android.app.Activity;
import android.view.Gravity;

import app.games.session.PopupInfo;

/** Where the service shows its popups: kept current with the resumed activity's window. */
public final class PopupManager {
    public PopupInfo popupInfo = new PopupInfo(null, Gravity.TOP | Gravity.CENTER_HORIZONTAL);

    /** Points the popup at the resumed activity's window, or at none. */
    public void update(ActivityTracker tracker) {
        Activity activity = tracker.resumedActivity();
        // Builds a new PopupInfo each time instead of changing the old one, carrying the old
        // gravity forward. With no resumed activity the token is null.
        popupInfo = new PopupInfo(activity == null ? null : activity.getWindow().getDecorView().getWindowToken(), popupInfo.gravity);
    }
}
