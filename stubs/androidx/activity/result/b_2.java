// Stands in for androidx.activity.result.ActivityResultCallback (R8 name b_2).
package androidx.activity.result;

public interface b_2 {
    void a(Object result);
}
