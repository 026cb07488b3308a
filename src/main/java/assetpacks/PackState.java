/*
 * Pairs a pack name, fixed once set, with a status that stays mutable so it can be updated in
 * place.
 */
package assetpacks;

/** An asset pack's name and its download status (the AssetPackStatus numbers). */
public final class PackState {
    public final String packName;
    public int status;

    public PackState(String packName, int status) {
        this.packName = packName;
        this.status = status;
    }
}
