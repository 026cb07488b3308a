/*
 * Bridges a task's two outcomes to the activity: success launches the returned Intent for a
 * result, failure reports the exception with the achievements error text.
 */
package app.freecell.ui;

import android.content.Intent;

import net.everydaygames.freecell.MainActivity;
import net.everydaygames.freecell.R;

public final class AchievementsListener
    implements y2.OnSuccessListener, y2.OnFailureListener {
    public final MainActivity activity;

    public AchievementsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The task result must be an Intent; any other type throws ClassCastException here.
        Intent intent = (Intent) result;
        activity.startActivityForResult(intent, 5001);
    }

    @Override
    public void onFailure(Exception e) {
        MainActivity.handleException(activity, e, activity.getString(R.string.achievements_exception));
    }
}
