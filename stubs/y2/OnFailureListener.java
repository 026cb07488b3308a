package y2;

/** Stands in for the Play services tasks library's OnFailureListener. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
