package androidx.activity;

/** Stands in for a lambda group of the library: kind 11 flushes an increment buffer. */
public final class BufferFlushRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public BufferFlushRunnable(int kind, Object target) {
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
