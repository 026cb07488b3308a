/*
 * Immutable service settings: five texts and two flags, read through SwitchingParcelCreator kind
 * 23 and stored exactly as passed.
 */
package auth;

/** Service settings texts and flags (SwitchingParcelCreator 23). */
public final class ServiceConfig {
    public final String firstText, secondText;
    public final boolean firstFlag;
    public final String thirdText;
    public final boolean secondFlag;
    public final String fourthText, fifthText;

    /**
     * Parameters follow the field order, with flags interleaved among the texts; five string
     * parameters make a swap easy to miss, so callers must match this order.
     */
    public ServiceConfig(
            String firstText, String secondText, boolean firstFlag, String thirdText, boolean secondFlag,
            String fourthText, String fifthText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstFlag = firstFlag;
        this.thirdText = thirdText;
        this.secondFlag = secondFlag;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}
