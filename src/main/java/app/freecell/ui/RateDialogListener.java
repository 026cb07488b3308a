/*
 * Handles the end-of-round dialog button. For any kind except 0, it counts the round and then
 * either requests an in-app review or restarts the game. A review request builds a review service
 * on the application context and gets back a task, which either fails at once when there is no
 * service binder or comes from posting a review request. Its completion goes to
 * ReviewResultListener, which decides whether the game restarts.
 */
package app.freecell.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.gms.internal.firebase_auth_api.Logger;

import dynamiclinks.TaggedTask;

public final class RateDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final dialogs.DialogHost owner;

    public RateDialogListener(dialogs.DialogHost fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 ignores the click.
        switch(this.kind) {
            case 0: {
                break;
            }
            default: {
                GameplayFragment.gameView.roundCount++;
                // nextInt(10) equals 7 for one value in ten, so about one click in ten asks for a
                // review and the rest restart the game.
                if (GameplayFragment.random.nextInt(10) == 7) {
                    Context context = this.owner.fragment.context;
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        context = applicationContext;
                    }

                    TaggedTask taggedTask = new TaggedTask(new review.ReviewService(context));

                    review.ReviewService service = (review.ReviewService) taggedTask.primary;
                    Object[] logArgs = {service.packageName};
                    Logger log = review.ReviewService.LOG;
                    log.d("requestInAppReview (%s)", logArgs);
                    binding.ServiceBinder binder = service.binder;
                    androidx.emoji2.text.PlayCoreTask reviewTask;
                    // Without a binder, the task is failed immediately with a TaskError, so
                    // ReviewResultListener sees an unsuccessful task and takes its restart branch.
                    if (binder == null) {
                        log.e("Play Store app is either not installed or not the official version");
                        tasks.TaskError error = new tasks.TaskError(-1, 1);
                        reviewTask = new androidx.emoji2.text.PlayCoreTask();
                        reviewTask.setException(error);
                    } else {
                        tasks.TaskSource source = new tasks.TaskSource();
                        binder.post(new requests.ReviewRequest(service, source, source, 3), source);
                        reviewTask = source.task;
                    }
                    reviewTask.addOnCompleteListener(new ReviewResultListener(this, taggedTask));
                }
                else {
                    // A null animation name is replaced with the default before restarting, and no
                    // restart happens while a dialog is showing.
                    if (GameplayFragment.animationName == null) {
                        GameplayFragment.animationName = "Decelerate Animation";
                    }
                    if (!GameplayFragment.gameView.dialogShowing) {
                        GameplayFragment.gameView.startGame(GameplayFragment.animationName, GameplayFragment.backgroundColorName, GameplayFragment.soundEnabled, GameplayFragment.autocompleteEnabled, GameplayFragment.messageEnabled);
                    }
                }
                break;
            }
        }
    }
}
