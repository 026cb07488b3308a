/*
 * Completes the in-app review flow that RateDialogListener starts, and restarts the game when it
 * finishes. On success, it either finishes at once for a no-op review or launches the review
 * activity with a result receiver. In both cases the final task gets StartGameOnComplete, so the
 * restart waits for that task. A failed review task restarts the game directly.
 */
package app.freecell.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import dynamiclinks.TaggedTask;

public final class ReviewResultListener implements tasks.CompletionListener {
    public final RateDialogListener listener;
    public final TaggedTask reviewManager;

    public ReviewResultListener(RateDialogListener listener, TaggedTask reviewManager) {

        this.listener = listener;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(androidx.emoji2.text.PlayCoreTask task) {
        listener.getClass();
        if (task.isSuccessful()) {
            Activity activity = listener.owner.fragment.requireActivity();
            reviewManager.getClass();
            review.ReviewLaunchInfo ratingInfo = (review.ReviewLaunchInfo) task.getResult();
            androidx.emoji2.text.PlayCoreTask finalTask;
            // noOp means no review screen is needed. The task is completed here with a null result
            // and its listeners are flushed, so StartGameOnComplete is invoked without waiting.
            if (ratingInfo.noOp) {
                finalTask = new androidx.emoji2.text.PlayCoreTask();
                synchronized (finalTask.lock) {
                    if (finalTask.isComplete) {
                        throw new IllegalStateException("Task is already complete");
                    }
                    finalTask.isComplete = true;
                    finalTask.result = null;
                }
                finalTask.listeners.flush(finalTask);
            } else {
                // The review runs in PlayCoreDialogWrapperActivity. It gets the confirmation
                // intent, the current system UI visibility flags and a receiver built from the
                // handler in reviewManager.secondary and taskCompletionSource, and
                // StartGameOnComplete waits on that source's task.
                Intent launchIntent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                launchIntent.putExtra("confirmation_intent", ratingInfo.confirmationIntent);
                launchIntent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                tasks.TaskSource taskCompletionSource = new tasks.TaskSource();
                receivers.TaskResultReceiver resultReceiver = new receivers.TaskResultReceiver((Handler) reviewManager.secondary, taskCompletionSource);
                launchIntent.putExtra("result_receiver", resultReceiver);
                activity.startActivity(launchIntent);
                finalTask = taskCompletionSource.task;
            }
            finalTask.addOnCompleteListener(new StartGameOnComplete());
        } else {
            // Failure path: restarts the game with the default animation name if none is set,
            // unless a dialog is showing.
            if (GameplayFragment.animationName == null) {
                GameplayFragment.animationName = "Decelerate Animation";
            }
            if (!GameplayFragment.gameView.dialogShowing) {
                GameplayFragment.gameView.startGame(GameplayFragment.animationName, GameplayFragment.backgroundColorName, GameplayFragment.soundEnabled, GameplayFragment.autocompleteEnabled, GameplayFragment.messageEnabled);
            }
        }
    }
}
