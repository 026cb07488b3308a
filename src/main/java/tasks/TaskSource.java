/*
 * The write side of a PlayCoreTask. The try methods report whether this call completed the task,
 * and the plain setters turn a second completion into IllegalStateException.
 */
package tasks;

/** The completing side of a task: the call that owns it sets the result or the failure once. */
public final class TaskSource {
    public final androidx.emoji2.text.PlayCoreTask task = new androidx.emoji2.text.PlayCoreTask();

    public void setResult(Object result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object result) {
        // A result is passed with a null exception, and a failure with a null result.
        return task.complete(result, null);
    }

    public boolean trySetException(Exception e) {
        return task.complete(null, e);
    }
}
