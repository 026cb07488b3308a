package y2;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the tasks library's "TaskOnStopCallback": the listeners tied to an
 * activity, cancelled when it stops.
 */
public final class TaskOnStopCallback extends LifecycleCallback {
    public final List<WeakReference<ListenerEntry>> c = new ArrayList<>();

    public TaskOnStopCallback(t1.LifecycleFragment holder) {
        super(holder);
        holder.addCallback("TaskOnStopCallback", this);
    }

    @Override
    public void onStop() {
        synchronized (c) {
            for (WeakReference<ListenerEntry> reference : c) {
                ListenerEntry listener = reference.get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            c.clear();
        }
    }
}
