package results;

/** A result with no fields (ParcelCreator 18 reads nothing for it). */
public final class EmptyResult {
}
