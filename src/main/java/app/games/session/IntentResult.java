/*
 * Pairs a result code with the IntentHolder that carries its Intent. Both are fixed at
 * construction.
 */
package app.games.session;

/** A result code with its intent (ParcelCreator default, 29); also the sign-in account argument. */
public final class IntentResult {
    public final int resultCode;
    public final IntentHolder holder;

    public IntentResult(int resultCode, IntentHolder holder) {
        this.resultCode = resultCode;
        this.holder = holder;
    }
}
