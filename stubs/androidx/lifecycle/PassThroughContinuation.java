// Stands in for the library's pass-through continuation: a re-sent messenger task keeps the outcome it has.
package androidx.lifecycle;

import async.GameplayListener;
import async.ResultTransform;

public final class PassThroughContinuation implements ResultTransform {
    public static final PassThroughContinuation INSTANCE = new PassThroughContinuation();

    /** The task's result, or its failure thrown on. */
    @Override
    public Object transform(GameplayListener task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return task.getResult();
    }
}
