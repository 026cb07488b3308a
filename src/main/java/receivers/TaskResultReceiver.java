/*
 * Turns the end of the review flow into a task completion: the activity sends its result to this
 * receiver, and the base class then runs onReceiveResult on the given handler.
 */
package receivers;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.TaskSource;

/**
 * Handed to the review wrapper activity: when the review flow ends, whatever its result code, it
 * completes the source with null on the handler's thread.
 */
public final class TaskResultReceiver extends ResultReceiver {
    public final TaskSource source;

    public TaskResultReceiver(Handler handler, TaskSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Uses trySetResult, not setResult, because setResult throws once the task is already
        // complete.
        source.trySetResult(null);
    }
}
