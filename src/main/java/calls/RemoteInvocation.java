/*
 * Takes the connection and the task source as plain Objects.
 */
package calls;

/** The body of a call: sends it over the connection, the answer going to the task source. */
public interface RemoteInvocation {
    void accept(Object connection, Object taskSource);
}
