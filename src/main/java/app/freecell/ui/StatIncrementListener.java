package app.freecell.ui;

/**
 * Adds one to the value stored under key. Both modes run the same code.
 */
public final class StatIncrementListener implements y2.OnSuccessListener {
    public final app.games.session.y_2 store;
    public final String key;
    public final int mode;

    public StatIncrementListener(app.games.session.y_2 store, String key, int mode) {
        this.mode = mode;
        this.store = store;
        this.key = key;
    }

    @Override
    public void onSuccess(Object result) {
        switch (mode) {
            case 0:
                incrementCounter((g2.a_2) result);
                break;
            default:
                incrementCounter((g2.a_2) result);
                break;
        }
    }

    public final void incrementCounter(g2.a_2 result) {
        switch (mode) {
            case 0:
                if (result != null) {
                    store.p(
                            key,
                            (result.a == null ? 0L : ((k2.a_2) result.a).t()) + 1L);
                }
                break;
            default:
                if (result != null) {
                    store.p(
                            key,
                            (result.a == null ? 0L : ((k2.a_2) result.a).t()) + 1L);
                }
                break;
        }
    }
}
