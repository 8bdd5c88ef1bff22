/*
 * A listener queued on an unfinished CompletableTask. When the task completes it hands the
 * callback to its executor: kind 1 completes source with the callback's value (addListener),
 * kind 0 with the task the callback returns (addListenerDirect, through ResultData.dispatchListener).
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.Unit;

public final class QueuedListener implements TaskContinuation {
    public final TaskCompleter source;
    public final TaskContinuation callback;
    public final Executor executor;
    public final int kind;

    public QueuedListener(TaskCompleter source, TaskContinuation callback, Executor executor, int kind) {
        this.source = source;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final Object then(Object task) {
        if (kind == 0) {
            ResultData.dispatchListener(source, callback, (CompletableTask) task, executor);
            return Unit.INSTANCE;
        }
        try {
            executor.execute(new ListenerTask(callback, (CompletableTask) task, source, 1));
        } catch (Exception e) {
            source.setException(new ExecutorFailedException(e));
        }
        return Unit.INSTANCE;
    }
}
