// Stands in for a Firebase Auth token parcel (R8 name AuthTokenParcel).
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcelable;

/** A token parcel; the app uses none of its fields, so its CREATOR steps over the whole object. */
public final class AuthTokenParcel extends app.parcel.BaseParcelable {
    public static final Parcelable.Creator<AuthTokenParcel> CREATOR = new app.parcel.SkippingCreator<>(AuthTokenParcel::new, AuthTokenParcel[]::new);
}
