// Stands in for the Play services signed-in account parcel.
package com.google.android.gms.auth.api.signin;

import android.os.Parcelable;

/** A signed-in account; the app uses none of its fields, so its CREATOR steps over the whole object. */
public final class GoogleSignInAccount extends app.parcel.BaseParcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR =
            new app.parcel.SkippingCreator<>(GoogleSignInAccount::new, GoogleSignInAccount[]::new);
}
