package g2;

/** Stands in for the Play Games library's AuthenticationResult (R8 name g2.b_2): a = signed in. */
public final class b_2 {
    public final boolean a;

    public b_2(boolean a) {
        this.a = a;
    }
}
