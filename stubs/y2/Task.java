package y2;

/** Stands in for the Play services tasks library's Task. */
public abstract class Task {
    /** Successful. */
    public abstract boolean isSuccessful();

    /** The result. */
    public abstract Object getResult();

    /** The failure, or null. */
    public abstract Exception getException();

    /** Adds a completion listener, run on the main thread. */
    public abstract Task addOnCompleteListener(OnCompleteListener listener);

    /** Adds a listener run on the main thread with the result, if the task succeeds. */
    public abstract Task addOnSuccessListener(OnSuccessListener listener);

    /** Adds a listener run on the main thread with the failure, if the task fails. */
    public abstract Task addOnFailureListener(OnFailureListener listener);
}
