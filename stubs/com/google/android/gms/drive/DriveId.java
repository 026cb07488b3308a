// Stands in for the Drive API DriveId.
package com.google.android.gms.drive;

import android.os.Parcelable;

/** Identifies a Drive resource (ParcelCreator 16; the type defaults to -1). */
public final class DriveId extends app.parcel.BaseParcelable {
    public static final Parcelable.Creator<DriveId> CREATOR = new lorrirex.ParcelCreator(16);
    public final String resourceId;
    public final long firstId, secondId;
    public final int resourceType;

    public DriveId(String resourceId, long firstId, long secondId, int resourceType) {
        this.resourceId = resourceId;
        this.firstId = firstId;
        this.secondId = secondId;
        this.resourceType = resourceType;
    }
}
