package y2;

/** Stands in for the Play services tasks library's Task (R8 name y2.i_2). */
public abstract class i_2 {
    /** Successful. */
    public abstract boolean h();

    /** The result. */
    public abstract Object g();

    /** The failure, or null. */
    public abstract Exception f();

    /** Adds a completion listener, run on the main thread. */
    public abstract i_2 b(d_2 listener);

    /** Adds a listener run on the main thread with the result, if the task succeeds. */
    public abstract i_2 addOnSuccessListener(f_2 listener);

    /** Adds a listener run on the main thread with the failure, if the task fails. */
    public abstract i_2 addOnFailureListener(e_2 listener);
}
