/*
 * Single-method contract whose compute returns the looked-up setting as a plain Object.
 */
package filters;

/** Looks a setting up in a content provider. */
public interface ContentFilter {
    Object compute();
}
