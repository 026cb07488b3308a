/*
 * Wraps one Bundle as a safe-parcel object. Reading goes through the shared
 * SwitchingParcelCreator, and writing puts field 2 inside an object header.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import writer.SafeParcelWriter;

/** Holds a Bundle at field 2 (SwitchingParcelCreator 1). */
public final class BundleHolder extends BaseParcelable {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new SwitchingParcelCreator(1);
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    // Written as the data of SwitchingParcelCreator.writeConnectionInfo.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the start position that finishObjectHeader needs in order to
        // fill in the object's size. The two calls must pair, with every field written between
        // them.
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeBundle(dest, 2, bundle);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
