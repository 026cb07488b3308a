/*
 * The step continueWithTask runs with the completed task; it may return a further PendingTask.
 */
package tasks;

/** Runs after a task completes; its answer becomes the next task's outcome. */
public interface TaskContinuation {
    Object then(PendingTask task);
}
