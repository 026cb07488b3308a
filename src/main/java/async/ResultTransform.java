/*
 * A step that may throw; when tasks are chained, a thrown exception becomes the next task's
 * failure.
 */
package async;

/** Makes a new value (or, for continueWithTask, a new task) from a finished task. */
public interface ResultTransform {
    Object transform(GameplayListener task) throws Exception;
}
