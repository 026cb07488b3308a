/*
 * Parses the success payload of a read call according to the kind chosen by the GamesConnection
 * method that created the callback, following the answer layouts in GamesProtocol. GamesCallback
 * handles failures.
 */
package client;

import android.content.Intent;
import android.os.Parcel;

import java.util.ArrayList;

import tasks.TaskSource;

/**
 * Answer of a read over a GamesConnection. Kinds: 1 a score (g2.AnnotatedData holding a k2.LeaderboardScore, or null
 * when the player has none), 2 sign-in (g2.AuthenticationResult), 3 the player (g2.Player), 4 a friends page (g2.AnnotatedData
 * holding a List of g2.Player), 5 a screen's Intent.
 */
public final class ServiceCallback extends GamesCallback {
    public final GamesConnection connection;
    public final int kind;

    public ServiceCallback(GamesConnection connection, TaskSource source, int kind) {
        super(source);
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    protected Object readResult(Parcel data) {
        switch (kind) {
            case 1:
                // Reads a flag first and the long only when the flag is nonzero, so a player with
                // no score yields an AnnotatedData holding null.
                return new g2.AnnotatedData(data.readInt() != 0 ? new k2.LeaderboardScore(data.readLong()) : null);
            case 2:
                return new g2.AuthenticationResult(data.readInt() != 0);
            case 3:
                // The player id is read before the display name, the order in which the protocol
                // writes them.
                return new g2.Player(data.readString(), data.readString());
            case 4:
                int count = data.readInt();
                ArrayList<g2.Player> friends = new ArrayList<>();
                // A count of 0 yields an empty list; each friend takes two strings in turn.
                for (int i = 0; i < count; i++) {
                    friends.add(new g2.Player(data.readString(), data.readString()));
                }
                return new g2.AnnotatedData(friends);
            default:
                // Any kind other than 1 to 4 reads an Intent.
                return Intent.CREATOR.createFromParcel(data);
        }
    }
}
