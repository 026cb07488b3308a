// Stands in for the Material date picker's date validator interface.
package com.google.android.material.datepicker;

import android.os.Parcelable;

/** A date validator, read back as a Parcelable in SwitchingParcelCreator 9. */
public interface DateValidator extends Parcelable {
}
