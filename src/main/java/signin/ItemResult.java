/*
 * An immutable holder of one item's data with its version code.
 */
package signin;

/** A versioned item (SwitchingParcelCreator 7). */
public final class ItemResult {
    public final int versionCode;
    public final account.ItemData data;

    public ItemResult(int versionCode, account.ItemData data) {
        this.versionCode = versionCode;
        this.data = data;
    }
}
