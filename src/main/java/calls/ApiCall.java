/*
 * An immutable pair of a call body and its method key, produced by CallBuilder.build.
 */
package calls;

/** A call ready to run: its body and the key naming the API method. */
public final class ApiCall {
    public final RemoteInvocation call;
    public final int methodKey;

    public ApiCall(RemoteInvocation call, int methodKey) {
        this.call = call;
        this.methodKey = methodKey;
    }
}
