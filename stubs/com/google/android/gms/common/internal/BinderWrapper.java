// Stands in for the Play services BinderWrapper.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;

/** Wraps a binder; ParcelCreator 6 hands it the raw parcel and it reads its binder itself. */
public final class BinderWrapper {
    public final IBinder binder;

    public BinderWrapper(Parcel in) {
        binder = in.readStrongBinder();
    }
}
