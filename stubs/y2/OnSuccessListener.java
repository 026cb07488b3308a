package y2;

/** Stands in for the Play services tasks library's OnSuccessListener. */
public interface OnSuccessListener {
    void onSuccess(Object result);
}
