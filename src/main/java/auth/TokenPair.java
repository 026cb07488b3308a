/*
 * An immutable pair of token strings.
 */
package auth;

/** Two token texts (SwitchingParcelCreator 22). */
public final class TokenPair {
    public final String firstText, secondText;

    public TokenPair(String firstText, String secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
