/*
 * An immutable pair of texts and a pair of flags, stored exactly as given at construction.
 */
package auth;

/** Two texts and two flags (SwitchingParcelCreator 27; id 1 unused). */
public final class DeviceInfo {
    public final String firstText, secondText;
    public final boolean firstFlag, secondFlag;

    public DeviceInfo(String firstText, String secondText, boolean firstFlag, boolean secondFlag) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
