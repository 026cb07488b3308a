/*
 * Single-method contract whose compute returns the connection object, typed only as Object.
 */
package options;

/** Computes the object a connection is made with. */
public interface ConnectionOptions {
    Object compute();
}
