package com.google.android.gms.internal.measurement;

import android.app.PendingIntent;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import app.freecell.ui.FriendsFragment;
import net.everydaygames.freecell.MainActivity;
import net.everydaygames.freecell.R;

/**
 * Stands in for a lambda group of the library. Kind 16 gets
 * a FriendsFragment's friends page: the names fill its list and the spinner goes. A friends list
 * the player has not yet allowed the game to see opens the consent screen through the fragment's
 * launcher; other failures are reported.
 */
public final class FriendsPageListener implements y2.OnCompleteListener {
    public final int kind;
    public final Object owner;

    public FriendsPageListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onComplete(y2.Task task) {
        if (kind != 16) {
            return;
        }
        FriendsFragment fragment = (FriendsFragment) owner;
        fragment.progressBar.setVisibility(View.GONE);
        if (task.isSuccessful()) {
            ArrayList<String> names = new ArrayList<>();
            for (Object friend : (List) ((g2.AnnotatedData) task.getResult()).data) {
                names.add(((g2.Player) friend).getDisplayName());
            }
            fragment.adapter = new ArrayAdapter<>(fragment.activity, android.R.layout.simple_list_item_1, names);
            fragment.friendsList.setAdapter(fragment.adapter);
            return;
        }
        Exception e = task.getException();
        PendingIntent resolution = e instanceof api.ApiCallException ? ((api.ApiCallException) e).status.resolution : null;
        if (resolution != null) {
            fragment.launcher.launch(resolution.getIntentSender());
        } else {
            MainActivity.handleException(fragment.activity, e, fragment.activity.getString(R.string.friends_exception));
        }
    }
}
