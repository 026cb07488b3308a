/*
 * Single-method contract: execute runs the work and returns its result as an Object.
 */
package guards;

/** A piece of work run under its owner's guard (such as a store transaction). */
public interface GuardedWork {
    Object execute();
}
