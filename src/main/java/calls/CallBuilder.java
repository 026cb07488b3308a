/*
 * Fields are set directly by the caller; build copies their current values into an ApiCall, so
 * later changes don't affect it.
 */
package calls;

/** Builds the call that ApiClient.execute runs. */
public final class CallBuilder {
    public RemoteInvocation call;
    public int methodKey;

    public ApiCall build() {
        return new ApiCall(call, methodKey);
    }
}
