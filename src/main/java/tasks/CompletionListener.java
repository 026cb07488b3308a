/*
 * The callback TaskBridge implements to copy a finished PlayCoreTask's outcome.
 */
package tasks;

/** Told on the main thread when a task completes, successfully or not. */
public interface CompletionListener {
    void onComplete(androidx.emoji2.text.PlayCoreTask task);
}
