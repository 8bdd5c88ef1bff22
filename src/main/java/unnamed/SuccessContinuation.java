/*
 * Wraps a callback so it runs only on a task that succeeded: a failed task gives a task failed
 * with the same exception, a cancelled one a cancelled task, otherwise the callback's task.
 */
package unnamed;

public final class SuccessContinuation implements TaskContinuation {
    public final int kind;
    public final TaskContinuation callback;

    public SuccessContinuation(int kind, TaskContinuation callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object then(Object obj) throws Exception {
        CompletableTask task = (CompletableTask) obj;
        if (task.hasException()) {
            TaskCompleter failed = new TaskCompleter();
            failed.setException(task.getException());
            return failed.task;
        }
        if (task.isCancelled()) {
            return new CompletableTask(0);
        }
        return callback.then(task);
    }
}
