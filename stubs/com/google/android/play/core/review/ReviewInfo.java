// Stands in for the Play Core in-app review ReviewInfo (abstract; review.ReviewLaunchInfo is the one built).
package com.google.android.play.core.review;

import android.os.Parcelable;

/** What a review flow request gives; it is handed to the launch of the flow. */
public abstract class ReviewInfo implements Parcelable {
}
