// Stands in for androidx.fragment.app.Fragment under the R8 names the app calls and overrides:
// v onAttach, w onCreate, y onCreateView, t onActivityCreated, H onStart, F onResume, E onPause,
// B onDetach, x / D the options menu, L registerForActivityResult, j getActivity, l getContext,
// M requireActivity, N requireContext, q isAdded, r isHidden. FragmentManager runs the lifecycle.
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
    public boolean C;
    /** Set by each lifecycle method here, so a subclass shows it called through. */
    public boolean E;
    /** The view y() returned, while shown. */
    public View G;
    /** The manager that added this fragment, null when not added. */
    public FragmentManager s;
    /** The host while attached, null otherwise. */
    public FragmentHostCallback t_3;
    /** The view group that holds G (0: none, as for a dialog). */
    public int containerId;

    public FragmentActivity j() {
        return t_3 == null ? null : t_3.k;
    }

    public Context l() {
        return j();
    }

    public FragmentActivity M() {
        FragmentActivity activity = j();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context N() {
        return M();
    }

    public boolean q() {
        return t_3 != null;
    }

    /** This host never hides a fragment. */
    public boolean r() {
        return false;
    }

    /** Starts the contract's input for a result through the host; the result goes to callback. */
    public androidx.activity.result.d_2 L(androidx.activity.result.b_2 callback, c.b_2 contract) {
        return M().registerForActivityResult(contract, callback);
    }

    public void v(Context context) {
        E = true;
    }

    public void w(Bundle savedInstanceState) {
        E = true;
    }

    public View y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void t() {
        E = true;
    }

    public void H() {
        E = true;
    }

    public void F() {
        E = true;
    }

    public void E() {
        E = true;
    }

    public void B() {
        E = true;
    }

    public void x(Menu menu) {
    }

    public boolean D(MenuItem item) {
        return false;
    }
}
