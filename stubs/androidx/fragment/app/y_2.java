// Stands in for the R8-named androidx.fragment.app.Fragment subclass (y_2) that the main menu and
// friends screens extend; it adds nothing to Fragment.
package androidx.fragment.app;

public class y_2 extends Fragment {
}
