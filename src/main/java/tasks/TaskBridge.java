/*
 * Adapts the project's PendingTask to a y2.TaskImpl. toGms makes a new TaskImpl, registers a
 * bridge as completion listener on the source task, and returns the TaskImpl at once.
 */
package tasks;

/**
 * The one bridge from the project's tasks to the y2 task family that the listeners of the app take:
 * copies the outcome of a PendingTask into a new y2.TaskImpl.
 */
public final class TaskBridge implements CompletionListener {
    public final y2.TaskImpl target;

    public TaskBridge(y2.TaskImpl target) {
        this.target = target;
    }

    public static y2.TaskImpl toGms(PendingTask task) {
        y2.TaskImpl target = new y2.TaskImpl();
        ((androidx.emoji2.text.PlayCoreTask) task).addOnCompleteListener(new TaskBridge(target));
        return target;
    }

    @Override
    public void onComplete(androidx.emoji2.text.PlayCoreTask task) {
        if (task.isSuccessful()) {
            target.setResult(task.getResult());
        } else {
            target.setException(task.getException());
        }
    }
}
