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
    public final Object a(Object obj) throws Exception {
        CompletableTask task = (CompletableTask) obj;
        if (task.hasException()) {
            TaskCompleter failed = new TaskCompleter();
            failed.f(task.getException());
            return failed.y;
        }
        if (task.isCancelled()) {
            return new CompletableTask(0);
        }
        return callback.a(task);
    }
}
