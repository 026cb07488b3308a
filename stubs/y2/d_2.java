package y2;

/** Stands in for the Play services tasks library's OnCompleteListener (R8 name y2.d_2). */
public interface d_2 {
    void g(i_2 task);
}
