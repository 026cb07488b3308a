/*
 * Gives parcel types a describeContents of zero and a writeToParcel that throws. A read-only type
 * that is written by mistake then fails loudly, naming its class, instead of writing nothing.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the parcel types read through a CREATOR. The app only reads most of them: those refuse
 * to be written, and the types that are written override writeToParcel.
 */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        // Zero means none of these types reports special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        throw new UnsupportedOperationException(getClass().getName() + " is only read");
    }
}
