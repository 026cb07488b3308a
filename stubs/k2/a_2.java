package k2;

/** Stands in for the Play Games library's leaderboard score (R8 name k2.a_2). */
public final class a_2 {
    public final long rawScore;

    public a_2(long rawScore) {
        this.rawScore = rawScore;
    }

    /** The raw score. */
    public long t() {
        return rawScore;
    }
}
