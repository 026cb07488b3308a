package com.google.android.gms.games.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.function.Consumer;

import client.GamesProtocol;

/**
 * Stands in for the Play Games service of Play services, which cannot run here: a plain local
 * Binder, reached by binding to GamesProtocol.START_ACTION, that reads each call as
 * client.GamesConnection and the request classes write it (see GamesProtocol) and answers on the
 * call's callback binder from its in-memory state: the device's player, achievement steps,
 * leaderboard scores and a friends list. Test code sets the state and the switches by its own calls.
 */
public final class GamesServiceStandIn extends Binder {
    /** The stand-in the service's screens (GamesScreenActivity) show. */
    public static GamesServiceStandIn current;

    public final Context context;
    public final String playerId;
    public final String displayName;
    /** achievement id -> {steps, total steps} */
    public final LinkedHashMap<String, int[]> achievements = new LinkedHashMap<>();
    /** leaderboard id -> the player's best score */
    public final LinkedHashMap<String, Long> scores = new LinkedHashMap<>();
    /** Leaderboards where a lower score is better (times). */
    public final HashSet<String> lowerIsBetter = new HashSet<>();
    /** friend id -> display name */
    public final LinkedHashMap<String, String> friends = new LinkedHashMap<>();

    public boolean signedIn;
    public int signInCalls;
    /** Every sign-in answers "not signed in". */
    public boolean refuseSignIn;
    /** The next sign-in fails with status 20 (connection suspended), once. */
    public boolean failNextSignIn;
    /** The player has not yet let the game see the friends list. */
    public boolean friendsConsentNeeded;

    public GamesServiceStandIn(Context context, String playerId, String displayName) {
        this.context = context;
        this.playerId = playerId;
        this.displayName = displayName;
        current = this;
    }

    public void addAchievement(String id, int totalSteps) {
        achievements.put(id, new int[]{0, totalSteps});
    }

    public int steps(String id) {
        return achievements.get(id)[0];
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case GamesProtocol.INCREMENT:
            case GamesProtocol.SUBMIT_SCORE:
            case GamesProtocol.LOAD_SCORE:
            case GamesProtocol.SIGN_IN:
            case GamesProtocol.CURRENT_PLAYER:
            case GamesProtocol.LOAD_FRIENDS:
            case GamesProtocol.UI_INTENT:
                break;
            default:
                return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(GamesProtocol.DESCRIPTOR);
        IBinder callback = data.readStrongBinder();
        if (code == GamesProtocol.SIGN_IN) {
            signIn(callback, data);
        } else if (!signedIn) {
            reply.writeException(new SecurityException("The player is not signed in"));
            return true;
        } else if (code == GamesProtocol.INCREMENT) {
            increment(callback, data);
        } else if (code == GamesProtocol.SUBMIT_SCORE) {
            submitScore(callback, data);
        } else if (code == GamesProtocol.LOAD_SCORE) {
            loadScore(callback, data);
        } else if (code == GamesProtocol.CURRENT_PLAYER) {
            answer(callback, GamesProtocol.SUCCESS, null, p -> {
                p.writeString(playerId);
                p.writeString(displayName);
            });
        } else if (code == GamesProtocol.LOAD_FRIENDS) {
            loadFriends(callback, data);
        } else {
            int screen = data.readInt();
            Intent intent = screenIntent(screen == GamesProtocol.SCREEN_ACHIEVEMENTS ? "achievements" : "leaderboards");
            answer(callback, GamesProtocol.SUCCESS, null, p -> intent.writeToParcel(p, 0));
        }
        reply.writeNoException();
        return true;
    }

    private void signIn(IBinder callback, Parcel data) throws RemoteException {
        boolean interactive = data.readInt() != 0;
        int accountResultCode = data.readInt();
        Intent accountIntent = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
        signInCalls++;
        if (failNextSignIn) {
            failNextSignIn = false;
            answer(callback, GamesProtocol.CONNECTION_SUSPENDED, null, null);
            return;
        }
        // Whether the request is interactive changes nothing here, and the account result and
        // Intent go unused. The outcome depends only on refuseSignIn and failNextSignIn, where
        // Play Games shows its sign-in screen only to an interactive request.
        signedIn = !refuseSignIn;
        answer(callback, GamesProtocol.SUCCESS, null, p -> p.writeInt(signedIn ? 1 : 0));
    }

    private void increment(IBinder callback, Parcel data) throws RemoteException {
        String id = data.readString();
        int count = data.readInt();
        IBinder popupWindow = data.readStrongBinder();
        Bundle popup = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        int[] achievement = achievements.get(id);
        if (achievement == null) {
            answer(callback, GamesProtocol.ACHIEVEMENT_UNKNOWN, null, null);
            return;
        }
        achievement[0] = Math.min(achievement[1], achievement[0] + count);
        answer(callback, GamesProtocol.SUCCESS, null, p -> p.writeInt(achievement[0] >= achievement[1] ? 1 : 0));
    }

    private void submitScore(IBinder callback, Parcel data) throws RemoteException {
        String id = data.readString();
        long score = data.readLong();
        // The score tag is read and dropped, where Play Games keeps the tag with the submitted
        // score.
        data.readString();
        Long best = scores.get(id);
        if (best == null || (lowerIsBetter.contains(id) ? score < best : score > best)) {
            scores.put(id, score);
        }
        answer(callback, GamesProtocol.SUCCESS, null, p -> {
        });
    }

    private void loadScore(IBinder callback, Parcel data) throws RemoteException {
        data.readString();
        String id = data.readString();
        // Span and collection are read but never used. One best score answers every span and
        // collection, where Play Games keeps daily, weekly and all-time scores apart.
        int timeSpan = data.readInt();
        int collection = data.readInt();
        Long best = scores.get(id);
        answer(callback, GamesProtocol.SUCCESS, null, p -> {
            p.writeInt(best == null ? 0 : 1);
            if (best != null) {
                p.writeLong(best);
            }
        });
    }

    private void loadFriends(IBinder callback, Parcel data) throws RemoteException {
        int pageSize = data.readInt();
        String collection = data.readString();
        boolean forceReload = data.readInt() != 0;
        if (friendsConsentNeeded) {
            PendingIntent consent = PendingIntent.getActivity(context, 0, screenIntent("consent"), PendingIntent.FLAG_IMMUTABLE);
            answer(callback, GamesProtocol.FRIENDS_CONSENT_REQUIRED, consent, null);
            return;
        }
        // Only the first page is ever sent and nothing can load more, and forceReload and the
        // collection change nothing. For example, with 5 friends and a page size of 3, the answer
        // holds the first 3 in insertion order.
        ArrayList<String> page = new ArrayList<>(friends.keySet());
        int count = Math.min(pageSize, page.size());
        answer(callback, GamesProtocol.SUCCESS, null, p -> {
            p.writeInt(count);
            for (int i = 0; i < count; i++) {
                p.writeString(page.get(i));
                p.writeString(friends.get(page.get(i)));
            }
        });
    }

    private Intent screenIntent(String screen) {
        return new Intent(context, GamesScreenActivity.class).putExtra(GamesScreenActivity.EXTRA_SCREEN, screen);
    }

    // The answer: int status, then the payload on success or the resolution on failure.
    private static void answer(IBinder callback, int status, PendingIntent resolution, Consumer<Parcel> payload) throws RemoteException {
        if (callback == null) {
            return;
        }
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInterfaceToken(GamesProtocol.CALLBACK_DESCRIPTOR);
            answer.writeInt(status);
            if (status == GamesProtocol.SUCCESS) {
                payload.accept(answer);
            } else {
                PendingIntent.writePendingIntentOrNullToParcel(resolution, answer);
            }
            callback.transact(GamesProtocol.CALLBACK, answer, null, IBinder.FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
    }
}
