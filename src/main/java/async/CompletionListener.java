/*
 * A callback that receives the finished task so it can read the task's outcome.
 */
package async;

/** Told once a task is done. */
public interface CompletionListener {
    void onTaskComplete(GameplayListener task);
}
