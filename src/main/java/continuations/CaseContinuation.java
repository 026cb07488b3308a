/*
 * Always maps the finished task to null and ignores its result or exception, so a chain built on
 * it continues after any outcome.
 */
package continuations;

import async.GameplayListener;
import async.ResultTransform;

/**
 * Kind 9, the only one used, ends a serial worker's job: whatever the job gave, the worker's
 * tail completes with null, so that a failed job does not stop the next.
 */
public final class CaseContinuation implements ResultTransform {
    public CaseContinuation(int kind, Object worker) {
    }

    @Override
    public Object transform(GameplayListener task) {
        return null;
    }
}
