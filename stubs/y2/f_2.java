package y2;

/** Stands in for the Play services tasks library's OnSuccessListener (R8 name y2.f_2). */
public interface f_2 {
    void a(Object result);
}
