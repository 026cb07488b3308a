// Stands in for an AppCompat widget helper of which the code reads only its field d.
package androidx.appcompat.widget;

public final class j_2 {
    /** What the helper holds; TaggedTask.fail reads it as a holders.BundleHolder. */
    public Object d;
}
