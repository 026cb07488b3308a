/*
 * Saves and loads the progress fields by reflection: each public field is stored in the
 * "game_progress" preferences under its own name. load builds a new object and overwrites each
 * field from storage. A missing boolean reads as false; a missing int or long keeps its initial
 * value, so a pending score with nothing stored stays -1. save writes every field back and commits
 * asynchronously with apply. reachedAchievements lists the flags in their fixed order for the
 * caller.
 */
package app.freecell.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;

/**
 * Play Games progress made while signed out, kept across restarts until it is uploaded at the next
 * sign-in: achievements reached (achievementOne..achievementThirtyFour), steps of the incremental
 * achievements, and scores and a time to submit (-1: nothing pending).
 */
public final class GameProgress {
    /**
     * Private, so getFields leaves it out and it is never stored as a value.
     */
    private static final String PREFERENCES = "game_progress";

    public boolean achievementOne;
    public boolean achievementTwo;
    public boolean achievementThree;
    public boolean achievementFour;
    public boolean achievementFive;
    public boolean achievementSix;
    public boolean achievementSeven;
    public boolean achievementEight;
    public boolean achievementNine;
    public boolean achievementTen;
    public boolean achievementEleven;
    public boolean achievementTwelve;
    public boolean achievementThirteen;
    public boolean achievementFourteen;
    public boolean achievementFifteen;
    public boolean achievementSixteen;
    public boolean achievementSeventeen;
    public boolean achievementEighteen;
    public boolean achievementNineteen;
    public boolean achievementTwenty;
    public boolean achievementTwentyOne;
    public boolean achievementTwentyTwo;
    public boolean achievementTwentyThree;
    public boolean achievementTwentyFour;
    public boolean achievementTwentyFive;
    public boolean achievementTwentySix;
    public boolean achievementTwentySeven;
    public boolean achievementTwentyEight;
    public boolean achievementTwentyNine;
    public boolean achievementThirty;
    public boolean achievementThirtyOne;
    public boolean achievementThirtyTwo;
    public boolean achievementThirtyThree;
    public boolean achievementThirtyFour;
    public int incrementSteps;
    /**
     * -1 marks nothing pending. load keeps this default whenever the key is absent.
     */
    public long pendingScore = -1;
    public long secondPendingScore = -1;
    public long pendingTime = -1;

    public static GameProgress load(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        GameProgress progress = new GameProgress();
        try {
            for (Field field : fields()) {
                // Only boolean, int and long are handled. Any other public field type falls
                // through to the long branch, and setLong then throws, so a new public field must
                // be one of these three types.
                if (field.getType() == boolean.class) {
                    field.setBoolean(progress, preferences.getBoolean(field.getName(), false));
                } else if (field.getType() == int.class) {
                    // The current field value doubles as the default, so the initial value of a
                    // missing key survives.
                    field.setInt(progress, preferences.getInt(field.getName(), field.getInt(progress)));
                } else {
                    field.setLong(progress, preferences.getLong(field.getName(), field.getLong(progress)));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return progress;
    }

    public void save(Context context) {
        // Renaming a public field changes its key, so any value stored under the old name is no
        // longer read.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        try {
            for (Field field : fields()) {
                if (field.getType() == boolean.class) {
                    editor.putBoolean(field.getName(), field.getBoolean(this));
                } else if (field.getType() == int.class) {
                    editor.putInt(field.getName(), field.getInt(this));
                } else {
                    editor.putLong(field.getName(), field.getLong(this));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // apply writes in the background. A load that follows in the same process still sees the
        // new values through the shared preferences object.
        editor.apply();
    }

    /** The achievement flags in order, One to ThirtyFour (games.xml's achievement_ids). */
    public boolean[] reachedAchievements() {
        // The index order matters: 0 is One and 33 is ThirtyFour. A new achievement needs both a
        // field and an entry here in the matching place.
        return new boolean[]{
                achievementOne, achievementTwo, achievementThree, achievementFour, achievementFive,
                achievementSix, achievementSeven, achievementEight, achievementNine,
                achievementTen, achievementEleven, achievementTwelve, achievementThirteen,
                achievementFourteen, achievementFifteen, achievementSixteen, achievementSeventeen,
                achievementEighteen, achievementNineteen, achievementTwenty, achievementTwentyOne,
                achievementTwentyTwo, achievementTwentyThree, achievementTwentyFour,
                achievementTwentyFive, achievementTwentySix, achievementTwentySeven,
                achievementTwentyEight, achievementTwentyNine, achievementThirty,
                achievementThirtyOne, achievementThirtyTwo, achievementThirtyThree,
                achievementThirtyFour};
    }

    // The stored values: the public fields, each under its own name.
    private static Field[] fields() {
        // The array order carries no meaning, because every value is looked up by name.
        return GameProgress.class.getFields();
    }
}
