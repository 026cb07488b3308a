/*
 * Holds the review service's answer as a value of the Play review library's ReviewInfo type;
 * ReviewCallback builds it from the service's Bundle.
 */
package review;

import android.app.PendingIntent;
import android.os.Parcel;

/** The review flow's ReviewInfo (SwitchingParcelCreator 13): the confirmation intent, or noOp when none is shown. */
public final class ReviewLaunchInfo extends com.google.android.play.core.review.ReviewInfo {
    public final PendingIntent confirmationIntent;
    public final boolean noOp;

    public ReviewLaunchInfo(PendingIntent confirmationIntent, boolean noOp) {
        this.confirmationIntent = confirmationIntent;
        this.noOp = noOp;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so there are no special contents to flag.
        return 0;
    }

    // Only built here, never written.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        throw new UnsupportedOperationException("ReviewLaunchInfo is only read");
    }
}
