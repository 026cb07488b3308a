/*
 * Receives the review service's reply as an incoming binder transaction and completes a TaskSource
 * with it. ReviewRequest hands an instance to the service as a strong binder. The service then
 * calls back with code ON_LAUNCH_INFO, and onTransact unpacks the reply Bundle into a
 * ReviewLaunchInfo.
 */
package requests;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import review.ReviewLaunchInfo;
import tasks.TaskSource;

/**
 * The review service's answer to a ReviewRequest: a Bundle with the confirmation PendingIntent
 * (absent when the flow is a no-op) and the no-op flag. It gives the source a ReviewLaunchInfo.
 */
public final class ReviewCallback extends Binder {
    public static final String DESCRIPTOR = "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback";
    public static final int ON_LAUNCH_INFO = 2;
    public static final String CONFIRMATION_INTENT = "confirmation_intent";
    public static final String NO_OP = "is_review_no_op";

    public final TaskSource source;

    public ReviewCallback(TaskSource source) {
        this.source = source;
    }

    /**
     * Reads: interface token, Bundle {CONFIRMATION_INTENT, NO_OP}.
     */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Other codes, including the binder's own interface queries, go to Binder's default
        // handling.
        if (code != ON_LAUNCH_INFO) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException if the token does not match DESCRIPTOR, before anything is
        // read.
        data.enforceInterface(DESCRIPTOR);
        Bundle answer = data.readBundle(getClass().getClassLoader());
        // Null when the service leaves the intent out; getBoolean gives false when the flag is
        // absent.
        PendingIntent confirmation = answer.getParcelable(CONFIRMATION_INTENT);
        source.trySetResult(new ReviewLaunchInfo(confirmation, answer.getBoolean(NO_OP)));
        return true;
    }
}
