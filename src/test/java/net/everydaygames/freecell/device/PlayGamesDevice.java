/*
 * install first resets process state. It then builds a GamesServiceStandIn with a player, the
 * game's achievements, a lower-is-better best-time board and two friends, and hands it to place.
 * place registers or removes the package and the bind mapping for the games intent. newAppProcess
 * clears the SDK singletons and MainActivity's sign-in statics; tests also call it between
 * activity starts and after each test.
 */
package net.everydaygames.freecell.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.google.android.gms.games.service.GamesServiceStandIn;

import app.games.session.ContentFilter;
import app.games.session.GamesSdk;

import net.everydaygames.freecell.MainActivity;
import net.everydaygames.freecell.R;

import org.robolectric.RuntimeEnvironment;

import client.GamesProtocol;

/**
 * Installs Play services with its Play Games service on the Robolectric device: the package, and
 * the service stand-in behind the games bind intent, set up with a player and the game's
 * achievements and leaderboards as the service knows them.
 */
public final class PlayGamesDevice {
    private PlayGamesDevice() {}

    public static GamesServiceStandIn install() {
        // Resetting first means a fresh install never sees a sign-in or SDK instance left from an
        // earlier test.
        newAppProcess();
        Application app = RuntimeEnvironment.getApplication();
        GamesServiceStandIn standIn = new GamesServiceStandIn(app, "player_1", "Robin");
        // Every resource achievement id is added with one step. The win achievements follow with
        // step targets 1, 10 and 100.
        for (String id : app.getResources().getStringArray(R.array.achievement_ids)) {
            standIn.addAchievement(id, 1);
        }
        standIn.addAchievement(app.getString(R.string.achievement_first_win), 1);
        standIn.addAchievement(app.getString(R.string.achievement_ten_wins), 10);
        standIn.addAchievement(app.getString(R.string.achievement_hundred_wins), 100);
        // Marks best time as lower-is-better, so a shorter time replaces a longer one.
        standIn.lowerIsBetter.add(app.getString(R.string.leaderboard_best_time));
        standIn.friends.put("player_2", "Sam");
        standIn.friends.put("player_3", "Kim");

        place(standIn);
        return standIn;
    }

    /**
     * Installs the package with the stand-in behind the games bind intent, or, for null, removes
     * both: new binds then get no binder.
     */
    public static void place(GamesServiceStandIn standIn) {
        Application app = RuntimeEnvironment.getApplication();
        if (standIn != null) {
            PackageInfo services = new PackageInfo();
            services.packageName = GamesProtocol.SERVICE_PACKAGE;
            shadowOf(app.getPackageManager()).installPackage(services);
        } else {
            shadowOf(app.getPackageManager()).removePackage(GamesProtocol.SERVICE_PACKAGE);
        }
        // Registered for the games intent only, so that other services' binds are left alone.
        Intent bind = new Intent(GamesProtocol.START_ACTION).setPackage(GamesProtocol.SERVICE_PACKAGE);
        // For null, the mapping stays registered but carries no service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(GamesProtocol.SERVICE_PACKAGE, GamesServiceStandIn.class.getName()), standIn);
    }

    /**
     * Play Games' process-wide state as a newly started app process has it: the tests of a run share
     * one JVM, and with it the statics of the app.
     */
    public static void newAppProcess() {
        // These statics outlive any one activity. Nulling them lets a later start begin with no
        // SDK instance and no signed-in player.
        GamesSdk.instanceRef.set(null);
        ContentFilter.instanceRef.set(null);
        MainActivity.signedIn = false;
        MainActivity.gamesSignIn = null;
    }
}
