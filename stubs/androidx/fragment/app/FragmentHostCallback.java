// Stands in for androidx.fragment.app.FragmentHostCallback (FragmentActivity's HostCallbacks):
// the host an attached fragment holds in Fragment.host.
package androidx.fragment.app;

public final class FragmentHostCallback {
    public final FragmentActivity activity;

    public FragmentHostCallback(FragmentActivity activity) {
        this.activity = activity;
    }
}
