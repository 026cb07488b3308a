package y2;

/**
 * Stands in for the Play services tasks library's task implementation (R8 name y2.t_2): completes
 * once, then runs the listeners queued in b on their executors.
 */
public final class t_2 extends i_2 {
    public final p_2 b = new p_2();
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;

    @Override
    public boolean h() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public Object g() {
        synchronized (lock) {
            return result;
        }
    }

    @Override
    public Exception f() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public i_2 b(d_2 listener) {
        return add(new o_2(k_2.a, listener));
    }

    @Override
    public i_2 addOnSuccessListener(f_2 listener) {
        return add(new o_2(k_2.a, listener, 1));
    }

    @Override
    public i_2 addOnFailureListener(e_2 listener) {
        return add(new o_2(k_2.a, listener, 2));
    }

    private i_2 add(o_2 listener) {
        b.b(listener);
        q();
        return this;
    }

    public void setResult(Object value) {
        complete(value, null);
    }

    public void setException(Exception e) {
        complete(null, e);
    }

    private void complete(Object value, Exception e) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
        }
        b.a(this);
    }

    /** Runs the queued listeners if the task is already complete. */
    public void q() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        b.a(this);
    }
}
