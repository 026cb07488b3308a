// Stands in for androidx.fragment.app.FragmentHostCallback (FragmentActivity's HostCallbacks):
// the host an attached fragment holds in Fragment.t_3; k is the activity.
package androidx.fragment.app;

public final class FragmentHostCallback {
    public final FragmentActivity k;

    public FragmentHostCallback(FragmentActivity activity) {
        k = activity;
    }
}
