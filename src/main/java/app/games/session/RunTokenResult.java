/*
 * Pairs a call status with a game run token as an immutable value.
 */
package app.games.session;

import com.google.android.gms.common.api.Status;

import java.util.Arrays;

import dynamiclinks.TaggedTask;
import helpers.Equality;

public final class RunTokenResult {
    public final Status status;
    public final String gameRunToken;

    public RunTokenResult(Status status, String gameRunToken) {
        this.status = status;
        this.gameRunToken = gameRunToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunTokenResult)) {
            return false;
        }
        RunTokenResult runTokenResult = (RunTokenResult) obj;
        // Equality covers exactly the two fields that hashCode() hashes, so equal results get
        // equal hash codes.
        return Equality.equal(this.status, runTokenResult.status) && Equality.equal(this.gameRunToken, runTokenResult.gameRunToken);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so a null status or token hashes as 0 in its
        // slot.
        return Arrays.hashCode(new Object[]{this.status, this.gameRunToken});
    }

    @Override
    public final String toString() {
        // Produces a labelled listing of status, then gameRunToken, through TaggedTask.
        TaggedTask taggedTask = new TaggedTask(this);
        taggedTask.addKeyValue(this.status, "status");
        taggedTask.addKeyValue(this.gameRunToken, "gameRunToken");
        return taggedTask.toString();
    }
}
