// Stands in for the Play services Scope (an OAuth scope, parcelled as its string).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/** An OAuth scope; read by its own CREATOR, written in ParcelCreator 9's scope array. */
public final class Scope extends app.parcel.BaseParcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel in) {
            return new Scope(in.readString());
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };
    public final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the bare string, where Play services parcels a Scope as a safe-parcel object with
        // a version field.
        dest.writeString(uri);
    }
}
