// Stands in for the library's pass-through continuation: a re-sent messenger task keeps the outcome it has.
package androidx.lifecycle;

import async.GameplayListener;
import async.ResultTransform;

public final class d0_2 implements ResultTransform {
    public static final d0_2 s = new d0_2();

    /** The task's result, or its failure thrown on. */
    @Override
    public Object transform(GameplayListener task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return task.getResult();
    }
}
