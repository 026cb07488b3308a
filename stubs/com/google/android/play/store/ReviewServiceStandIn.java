// Stands in for the Play Store's in-app review service (bound by action
// com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE in package com.android.vending), which cannot
// run here. A plain local Binder: test-side code registers it for that bind intent.
package com.google.android.play.store;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import requests.ReviewCallback;
import requests.ReviewRequest;

/**
 * Answers a review request, read exactly as requests.ReviewRequest writes it, through the
 * request's callback: the first time for a package with a confirmation PendingIntent to
 * ReviewConfirmationActivity, afterwards with a no-op (the store's quota).
 */
public final class ReviewServiceStandIn extends Binder {
    public final Context context;
    /** Packages that have been shown the review flow. */
    public final Set<String> reviewed = ConcurrentHashMap.newKeySet();

    public ReviewServiceStandIn(Context context) {
        this.context = context;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != ReviewRequest.REQUEST_REVIEW_FLOW) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(ReviewRequest.SERVICE_DESCRIPTOR);
        String packageName = data.readString();
        IBinder callback = data.readStrongBinder();

        Bundle answer = new Bundle();
        boolean first = reviewed.add(packageName);
        if (first) {
            Intent card = new Intent(context, ReviewConfirmationActivity.class);
            answer.putParcelable(ReviewCallback.CONFIRMATION_INTENT,
                    PendingIntent.getActivity(context, 0, card, PendingIntent.FLAG_IMMUTABLE));
        }
        answer.putBoolean(ReviewCallback.NO_OP, !first);

        Parcel out = Parcel.obtain();
        try {
            out.writeInterfaceToken(ReviewCallback.DESCRIPTOR);
            out.writeBundle(answer);
            callback.transact(ReviewCallback.ON_LAUNCH_INFO, out, null, IBinder.FLAG_ONEWAY);
        } finally {
            out.recycle();
        }
        return true;
    }
}
