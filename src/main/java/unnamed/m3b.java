/*
 * Wraps a callback so it runs only on a task that succeeded: a failed task gives a task failed
 * with the same exception, a cancelled one a cancelled task, otherwise the callback's task.
 */
package unnamed;

public final class m3b implements e52 {
    public final int kind;
    public final e52 callback;

    public m3b(int kind, e52 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object a(Object obj) throws Exception {
        CompletableTask task = (CompletableTask) obj;
        if (task.hasException()) {
            yza failed = new yza();
            failed.f(task.getException());
            return failed.y;
        }
        if (task.isCancelled()) {
            return new CompletableTask(0);
        }
        return callback.a(task);
    }
}
