/*
 * Immutable parcelable record of two texts, a time and three URIs; the fields are public and set
 * once, in constructor order.
 */
package images;

import android.net.Uri;
import android.os.Parcelable;

/** Image names, a time and three image URIs (ParcelCreator 17). */
public final class ImageInfo extends app.parcel.BaseParcelable {
    /**
     * CREATOR is the static Parcelable.Creator that Android reads to rebuild ImageInfo objects
     * from a Parcel.
     */
    public static final Parcelable.Creator<ImageInfo> CREATOR = new lorrirex.ParcelCreator(17);
    public final String firstText, secondText;
    public final long time;
    public final Uri firstUri, secondUri, thirdUri;

    public ImageInfo(
            String firstText, String secondText, long time, Uri firstUri, Uri secondUri, Uri thirdUri) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.time = time;
        this.firstUri = firstUri;
        this.secondUri = secondUri;
        this.thirdUri = thirdUri;
    }
}
