/*
 * Immutable request holding three ints and a Scope array, which is stored by reference rather than
 * copied.
 */
package lorrirex;

import com.google.android.gms.common.api.Scope;

/** Request for a set of scopes (ParcelCreator 3). */
public final class ScopeRequest {
    public final int first, second, third;
    public final Scope[] scopes;

    public ScopeRequest(int first, int second, int third, Scope[] scopes) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.scopes = scopes;
    }
}
