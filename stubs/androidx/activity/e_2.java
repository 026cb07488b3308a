package androidx.activity;

/** Stands in for an R8 lambda group of the library (androidx.activity.e_2): kind 11 flushes an increment buffer. */
public final class e_2 implements Runnable {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ((client.IncrementBuffer) target).flush();
        }
    }
}
