/*
 * Immutable options record of five ints, two longs and two strings; the constructor takes them in
 * field order and checks none of them.
 */
package lorrirex;

/** Connection options parcel (ParcelCreator 0; field 9 defaults to -1). */
public final class ConnectionOptions {
    public final int first, second, third;
    public final long firstTime, secondTime;
    public final String firstText, secondText;
    public final int fourth, fifth;

    public ConnectionOptions(
            int first, int second, int third, long firstTime, long secondTime, String firstText,
            String secondText, int fourth, int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.firstText = firstText;
        this.secondText = secondText;
        // fourth and fifth come last in the constructor, after both strings, not next to the other
        // ints.
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
