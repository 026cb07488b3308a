/*
 * An immutable holder that pairs a connection result with its item meta under a version code;
 * every field is kept exactly as passed.
 */
package signin;

/** A versioned connection result with its item meta (SwitchingParcelCreator 8). */
public final class ItemGroup {
    public final int versionCode;
    public final connection.ConnectionResult result;
    public final account.ItemMeta meta;

    public ItemGroup(int versionCode, connection.ConnectionResult result, account.ItemMeta meta) {
        this.versionCode = versionCode;
        this.result = result;
        this.meta = meta;
    }
}
