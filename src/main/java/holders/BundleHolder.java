/*
 * Keeps one Bundle reference, set once; the bundle's contents can still change through that
 * reference.
 */
package holders;

import android.os.Bundle;

/** Holds a Bundle. */
public final class BundleHolder {
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
