package y2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stands in for the tasks library's main-thread executor (R8 name y2.k_2; TaskExecutors.MAIN_THREAD). */
public final class k_2 implements Executor {
    public static final k_2 a = new k_2();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
