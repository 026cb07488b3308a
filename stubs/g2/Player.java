package g2;

/** Stands in for the Play Games library's Player. */
public final class Player {
    public final String playerId;
    public final String displayName;

    public Player(String playerId, String displayName) {
        this.playerId = playerId;
        this.displayName = displayName;
    }

    /** The display name. */
    public String getDisplayName() {
        return displayName;
    }
}
