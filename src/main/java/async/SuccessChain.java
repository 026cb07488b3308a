/*
 * Maps a successful result to the next asynchronous task.
 */
package async;

/** Starts the next step from a successful task's result. */
public interface SuccessChain {
    AsyncResult chain(Object result);
}
