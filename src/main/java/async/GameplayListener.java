/*
 * The read side of a one-shot task: outcome accessors plus listener registration. AsyncResult
 * implements it with a lock.
 */
package async;

/** A task as its callbacks see it: done once, with a result or a failure. */
public abstract class GameplayListener {
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    /** Tells the listener once the task is done; at once when it already is. */
    public abstract void addListener(CompletionListener listener);
}
