package g2;

/** Stands in for the Play Games library's AnnotatedData (R8 name g2.a_2): the loaded data, a. */
public final class a_2 {
    public final Object a;

    public a_2(Object a) {
        this.a = a;
    }
}
