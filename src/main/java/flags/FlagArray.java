/*
 * Bundles three flags and two flag arrays. The arrays are kept by reference, so final fixes only
 * which array is held, not its contents.
 */
package flags;

/** Three flags and two flag arrays (ParcelCreator 19). */
public final class FlagArray {
    public final boolean flag, flag1, flag2;
    public final boolean[] flagArray, flagArray1;

    public FlagArray(boolean flag, boolean flag1, boolean flag2, boolean[] flagArray, boolean[] flagArray1) {
        this.flag = flag;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flagArray = flagArray;
        this.flagArray1 = flagArray1;
    }
}
