package client;

import android.content.Intent;
import android.os.Parcel;

import java.util.ArrayList;

import tasks.TaskSource;

/**
 * Answer of a read over a GamesConnection. Kinds: 1 a score (g2.a_2 holding a k2.a_2, or null
 * when the player has none), 2 sign-in (g2.b_2), 3 the player (g2.g_2), 4 a friends page (g2.a_2
 * holding a List of g2.g_2), 5 a screen's Intent.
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
                return new g2.a_2(data.readInt() != 0 ? new k2.a_2(data.readLong()) : null);
            case 2:
                return new g2.b_2(data.readInt() != 0);
            case 3:
                return new g2.g_2(data.readString(), data.readString());
            case 4:
                int count = data.readInt();
                ArrayList<g2.g_2> friends = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    friends.add(new g2.g_2(data.readString(), data.readString()));
                }
                return new g2.a_2(friends);
            default:
                return Intent.CREATOR.createFromParcel(data);
        }
    }
}
