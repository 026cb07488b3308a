/*
 * Increments a leaderboard-backed counter: when the stored score for key loads, it submits that
 * raw score plus one under the same key. A result with no data counts as zero, so the first
 * submission is 1; a null result submits nothing.
 */
package app.freecell.ui;

public final class StatIncrementListener implements y2.OnSuccessListener {
    public final app.games.session.LeaderboardsClient store;
    public final String key;
    public final int mode;

    public StatIncrementListener(app.games.session.LeaderboardsClient store, String key, int mode) {
        this.mode = mode;
        this.store = store;
        this.key = key;
    }

    @Override
    public void onSuccess(Object result) {
        switch (mode) {
            case 0:
                incrementCounter((g2.AnnotatedData) result);
                break;
            default:
                incrementCounter((g2.AnnotatedData) result);
                break;
        }
    }

    /**
     * The mode value picks a branch, but both branches submit the same incremented score.
     */
    public final void incrementCounter(g2.AnnotatedData result) {
        switch (mode) {
            case 0:
                if (result != null) {
                    store.submitScore(
                            key,
                            (result.data == null ? 0L : ((k2.LeaderboardScore) result.data).getRawScore()) + 1L);
                }
                break;
            default:
                if (result != null) {
                    store.submitScore(
                            key,
                            (result.data == null ? 0L : ((k2.LeaderboardScore) result.data).getRawScore()) + 1L);
                }
                break;
        }
    }
}
