// Stands in for androidx.activity.result.contract.ActivityResultContract (R8 name c.b_2): how a
// launcher starts its input for a result. The contracts here all give an ActivityResult (a_2).
package c;

import androidx.fragment.app.FragmentActivity;

public abstract class b_2 {
    public abstract void launch(FragmentActivity activity, Object input, int requestCode);
}
