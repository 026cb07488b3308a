/*
 * Lets code ask an interface for the app's Context.
 */
package assetpacks;

import android.content.Context;

/** Gives the app's context. */
public interface ContextProvider {
    Context getContext();
}
