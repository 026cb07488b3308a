package y2;

/** Stands in for the Play services tasks library's OnFailureListener (R8 name y2.e_2). */
public interface e_2 {
    void d(Exception e);
}
