/*
 * Routes an activity result back to a FriendsFragment, with the behaviour picked by the kind given
 * at construction. A result of RESULT_OK reloads the friends list for every kind; only kind 0 also
 * returns to the main menu on any other result code, while other kinds ignore it.
 */
package app.freecell.ui;

import android.app.Activity;

import net.everydaygames.freecell.MainActivity;

public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final FriendsFragment fragment;

    public ActivityResultHandler(FriendsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        // FriendsFragment.onCreateView registers kind 0 with the intent-sender launcher and kind 1
        // with the activity launcher; any value other than 0 takes the default branch.
        switch (kind) {
            case 0: {
                androidx.activity.result.ActivityResult r = (androidx.activity.result.ActivityResult) result;
                if (r.resultCode == Activity.RESULT_OK) {
                    // reload the friends list
                    fragment.loadFriends();
                } else {
                    // Back to the main menu through the fragment's host activity.
                    MainActivity activity = fragment.activity;
                    activity.switchToFragment(activity.mainMenuFragment);
                }
                break;
            }
            default: {
                androidx.activity.result.ActivityResult r = (androidx.activity.result.ActivityResult) result;
                if (r.resultCode == Activity.RESULT_OK) {
                    // reload the friends list
                    fragment.loadFriends();
                }
                break;
            }
        }
    }
}
