package k2;

/** Stands in for the Play Games library's leaderboard score. */
public final class LeaderboardScore {
    public final long rawScore;

    public LeaderboardScore(long rawScore) {
        this.rawScore = rawScore;
    }

    /** The raw score. */
    public long getRawScore() {
        return rawScore;
    }
}
