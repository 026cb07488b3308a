package assetpacks;

/** The asset-pack service that the pack-service provider hands out. */
public interface AssetPackService {
}
