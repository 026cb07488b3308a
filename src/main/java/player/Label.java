/*
 * Immutable parcelable of a version int and three strings, all stored as given by the constructor.
 */
package player;

import android.os.Parcelable;

/** A versioned label of three texts (ParcelCreator 25). */
public final class Label extends app.parcel.BaseParcelable {
    /**
     * Static creator used when a Label is read back from a Parcel.
     */
    public static final Parcelable.Creator<Label> CREATOR = new lorrirex.ParcelCreator(25);
    public final int version;
    public final String firstText, secondText, thirdText;

    public Label(int version, String firstText, String secondText, String thirdText) {
        this.version = version;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
