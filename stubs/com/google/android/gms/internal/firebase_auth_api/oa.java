// Stands in for a Firebase Auth token parcel (R8 name oa).
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcelable;

/** A token parcel; the app uses none of its fields, so its CREATOR steps over the whole object. */
public final class oa extends app.parcel.BaseParcelable {
    public static final Parcelable.Creator<oa> CREATOR = new app.parcel.SkippingCreator<>(oa::new, oa[]::new);
}
