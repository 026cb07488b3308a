package g2;

/** Stands in for the Play Games library's Player (R8 name g2.g_2). */
public final class g_2 {
    public final String playerId;
    public final String displayName;

    public g_2(String playerId, String displayName) {
        this.playerId = playerId;
        this.displayName = displayName;
    }

    /** The display name. */
    public String F() {
        return displayName;
    }
}
