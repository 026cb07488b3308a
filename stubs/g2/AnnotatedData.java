package g2;

/** Stands in for the Play Games library's AnnotatedData: the loaded data. */
public final class AnnotatedData {
    /**
     * Read as a field, where the Play Games AnnotatedData gives it through get() and also reports
     * isStale().
     */
    public final Object data;

    public AnnotatedData(Object data) {
        this.data = data;
    }
}
