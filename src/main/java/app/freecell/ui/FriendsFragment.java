/*
 * Shows the player's friends list: onCreateView inflates the screen, caches its views and host
 * activity, wires the back button to the main menu, registers two result launchers and then starts
 * the first load. loadFriends clears the list, shows the progress bar and submits a friends page
 * request through the activity's players client, with callback receiving the result. Because
 * ActivityResultHandler calls loadFriends again on a successful result, rootView, friendsList,
 * progressBar and activity must be set by onCreateView before any reload.
 */
package app.freecell.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.FriendsPageListener;

import java.lang.ref.WeakReference;

import net.everydaygames.freecell.MainActivity;
import net.everydaygames.freecell.R;

public class FriendsFragment extends androidx.fragment.app.Fragment {

    public static final int defaultRequest = 0;

    public View rootView;
    public ListView friendsList;

    public View progressBar;
    public ArrayAdapter adapter;
    public MainActivity activity;
    public FriendsHost signedOutState = null;
    // Receives the result of loading the friends list.
    public final FriendsPageListener callback = new FriendsPageListener(16, this);
    public androidx.activity.result.ActivityResultLauncher launcher;
    public androidx.activity.result.ActivityResultLauncher secondLauncher;

    /**
     * activity.playersClient must be non-null here; SignInListener sets it to null when sign-in
     * fails.
     */
    public final void loadFriends() {
        // Detaching the adapter empties the visible list while the new page loads.
        friendsList.setAdapter(null);
        progressBar.setVisibility(View.VISIBLE);

        app.games.session.PlayGamesClient playersClient = activity.playersClient;
        t2.FriendsPageRequest request = new t2.FriendsPageRequest(200, "friends_all", false);

        // Tie the listener to the activity's lifecycle.
        y2.TaskImpl task = (y2.TaskImpl) playersClient.apiClient.submit(request);
        y2.ListenerEntry listener = new y2.ListenerEntry(y2.MainThreadExecutor.INSTANCE, callback);
        task.listenerQueue.add(listener);
        t1.LifecycleFragment lifecycleFragment = LifecycleCallback.getFragment(activity);
        // Reuses the TaskOnStopCallback already registered on the lifecycle fragment under this
        // tag, building a new one only when the lookup returns null; the listener is held there
        // only through a WeakReference.
        y2.TaskOnStopCallback onStopCallback = (y2.TaskOnStopCallback) lifecycleFragment.getCallback(y2.TaskOnStopCallback.class, "TaskOnStopCallback");
        if (onStopCallback == null) {
            onStopCallback = new y2.TaskOnStopCallback(lifecycleFragment);
        }
        // The callback's list is guarded by locking on the list itself, so additions must stay
        // inside this block.
        synchronized (onStopCallback.c) {
            onStopCallback.c.add(new WeakReference(listener));
        }
        task.q();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.friends_screen, container, false);

        friendsList = rootView.findViewById(R.id.load_friends_game_list);

        progressBar = rootView.findViewById(R.id.progress_bar);

        activity = (MainActivity) getActivity();

        View back = rootView.findViewById(R.id.back_button);
        back.setOnClickListener(x -> {
            activity.switchToFragment(activity.mainMenuFragment);
        });

        c.StartIntentSenderForResult resultContract = new c.StartIntentSenderForResult();

        launcher = registerForActivityResult(
                    new ActivityResultHandler(this, 0),
                    resultContract);

        c.StartActivityForResult secondResultContract = new c.StartActivityForResult();

        secondLauncher = registerForActivityResult(
                new ActivityResultHandler(this, 1),
                secondResultContract);

        loadFriends();

        return rootView;
    }
}
