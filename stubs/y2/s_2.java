package y2;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the tasks library's "TaskOnStopCallback" (R8 name y2.s_2): the listeners tied to an
 * activity, cancelled when it stops.
 */
public final class s_2 extends LifecycleCallback {
    public final List<WeakReference<o_2>> c = new ArrayList<>();

    public s_2(t1.g_2 holder) {
        super(holder);
        holder.a("TaskOnStopCallback", this);
    }

    @Override
    public void onStop() {
        synchronized (c) {
            for (WeakReference<o_2> reference : c) {
                o_2 listener = reference.get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            c.clear();
        }
    }
}
