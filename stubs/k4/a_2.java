package k4;

/** Stands in for a Play Games library client (R8 name k4.a_2) of the given kind, over API client a. */
public final class a_2 {
    public final int kind;
    public final api.ApiClient a;

    public a_2(int kind, api.ApiClient a) {
        this.kind = kind;
        this.a = a;
    }
}
