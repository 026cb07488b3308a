package y2;

/** Stands in for the Play services tasks library's OnCompleteListener. */
public interface OnCompleteListener {
    void onComplete(Task task);
}
