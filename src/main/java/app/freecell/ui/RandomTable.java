/*
 * Fills 101 values from Math.random once, when the class loads; each value lies in [0, 1).
 */
package app.freecell.ui;

public final class RandomTable {
    public static final double[] randomValues;

    static {
        randomValues = new double[101];
        for (int i = 0; i < 101; i++) {
            randomValues[i] = Math.random();
        }
    }
}
