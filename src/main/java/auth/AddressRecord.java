/*
 * An immutable record of seven texts, two flags and an int code, read through
 * SwitchingParcelCreator kind 28, with each field holding exactly what was passed.
 */
package auth;

/** An address record (SwitchingParcelCreator 28). */
public final class AddressRecord {
    public final String firstText, secondText, thirdText, fourthText;
    public final boolean firstFlag;
    public final String fifthText;
    public final boolean secondFlag;
    public final String sixthText;
    public final int code;
    public final String seventhText;

    /**
     * Arguments bind by position and the texts and flags are interleaved, so keep callers in this
     * exact order; two swapped strings would compile silently.
     */
    public AddressRecord(
            String firstText, String secondText, String thirdText, String fourthText, boolean firstFlag,
            String fifthText, boolean secondFlag, String sixthText, int code, String seventhText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstFlag = firstFlag;
        this.fifthText = fifthText;
        this.secondFlag = secondFlag;
        this.sixthText = sixthText;
        this.code = code;
        this.seventhText = seventhText;
    }
}
