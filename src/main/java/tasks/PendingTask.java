/*
 * An abstract view of a later result: a success flag, the failure and the value, plus chaining
 * through continueWithTask.
 */
package tasks;

/**
 * A result that arrives later: the task type of the project's own calls (concrete class
 * androidx.emoji2.text.PlayCoreTask, completed through a TaskSource).
 */
public abstract class PendingTask {
    public abstract boolean isSuccessful();

    /**
     * Read when isSuccessful is false; TaskBridge relies on this split between failure and value.
     */
    public abstract Exception getException();

    public abstract Object getResult();

    /**
     * A task that completes when the continuation's answer does: the continuation runs on the main
     * thread once this task is complete, and a PendingTask it returns is waited for in turn.
     */
    public abstract PendingTask continueWithTask(TaskContinuation continuation);
}
