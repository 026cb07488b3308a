/*
 * A single method that returns an untyped answer, computed when it is called.
 */
package assetpacks;

/** Answers a question about the asset-pack sessions. */
public interface ResponseData {
    Object compute();
}
