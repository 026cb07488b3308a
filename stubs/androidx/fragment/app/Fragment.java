// Stands in for androidx.fragment.app.Fragment: the lifecycle methods the app overrides, the
// options menu, registerForActivityResult and the host lookups. FragmentManager runs the lifecycle.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** Has options-menu items (x adds them, D handles them). */
    public boolean hasOptionsMenu;
    /** Set by each lifecycle method here, so a subclass shows it called through. */
    public boolean called;
    /** The view onCreateView() returned, while shown. */
    public View view;
    /** The manager that added this fragment, null when not added. */
    public FragmentManager fragmentManager;
    /** The host while attached, null otherwise. */
    public FragmentHostCallback host;
    /** The view group that holds view (0: none, as for a dialog). */
    public int containerId;

    public FragmentActivity getActivity() {
        return host == null ? null : host.activity;
    }

    public Context getContext() {
        return getActivity();
    }

    public FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context requireContext() {
        return requireActivity();
    }

    public boolean isAdded() {
        return host != null;
    }

    /** This host never hides a fragment. */
    public boolean isHidden() {
        return false;
    }

    /** Starts the contract's input for a result through the host; the result goes to callback. */
    public androidx.activity.result.ActivityResultLauncher registerForActivityResult(androidx.activity.result.ActivityResultCallback callback, c.ActivityResultContract contract) {
        // Needs the fragment attached, as requireActivity() throws otherwise, while the library's
        // version takes the contract first and must be called before the fragment is created.
        return requireActivity().registerForActivityResult(contract, callback);
    }

    public void onAttach(Context context) {
        called = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        called = true;
    }

    /**
     * The library's version also takes a saved-state Bundle.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onActivityCreated() {
        called = true;
    }

    public void onStart() {
        called = true;
    }

    public void onResume() {
        called = true;
    }

    public void onPause() {
        called = true;
    }

    public void onDetach() {
        called = true;
    }

    public void onCreateOptionsMenu(Menu menu) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }
}
