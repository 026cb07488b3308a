/*
 * Sends one review-flow request over the service binder and links the reply to a task. run builds
 * the parcel and attaches a new ReviewCallback bound to resultSource. It then transacts one-way,
 * so it returns before any answer arrives, and the callback completes resultSource later. Only a
 * failing transact reaches failureSource.
 */
package requests;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import review.ReviewService;
import tasks.TaskSource;

/**
 * A request to the Play Store's review service, run on the ServiceBinder's thread. Kind 3, the
 * only kind sent, asks for the review flow of the app's package: the answer comes back through a
 * ReviewCallback, which gives the result source a review.ReviewLaunchInfo.
 */
public final class ReviewRequest implements Runnable {
    /** The review service's interface, and its request-review call (one-way). */
    public static final String SERVICE_DESCRIPTOR = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
    public static final int REQUEST_REVIEW_FLOW = 2;

    public final ReviewService service;
    /** Failed when the call itself fails. */
    public final TaskSource failureSource;
    /** Completed by the service's answer. */
    public final TaskSource resultSource;
    public final int kind;

    public ReviewRequest(ReviewService service, TaskSource failureSource, TaskSource resultSource, int kind) {
        this.service = service;
        this.failureSource = failureSource;
        this.resultSource = resultSource;
        this.kind = kind;
    }

    /**
     * Writes: interface token, String package name, strong binder of the callback.
     */
    @Override
    public void run() {
        // The parcel comes from Android's pool and is recycled in the finally block on every path,
        // including a failed call.
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(SERVICE_DESCRIPTOR);
            data.writeString(service.packageName);
            data.writeStrongBinder(new ReviewCallback(resultSource));
            // The reply is null because a one-way call returns no reply parcel; service.binder is
            // null when the Play Store is not installed, and run expects it to be set.
            service.binder.remote.transact(REQUEST_REVIEW_FLOW, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            ReviewService.LOG.e("error requesting in-app review for %s", service.packageName);
            failureSource.trySetException(e);
        } finally {
            data.recycle();
        }
    }
}
