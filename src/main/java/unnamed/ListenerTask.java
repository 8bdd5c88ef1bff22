/*
 * Runs a listener on its executor and completes source with the outcome. Kind 1 sets the
 * listener's value; kind 0 expects a CompletableTask (or null) and passes on its outcome once it
 * is done. A CancellationException cancels source, any other exception fails it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class ListenerTask implements Runnable {
    public final TaskContinuation callback;
    public final CompletableTask task;
    public final TaskCompleter source;
    public final int kind;

    public ListenerTask(TaskContinuation callback, CompletableTask task, TaskCompleter source, int kind) {
        this.callback = callback;
        this.task = task;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            Object outcome = callback.then(task);
            if (kind == 1 || outcome == null) {
                source.task.setResult(outcome);
                return;
            }
            ((CompletableTask) outcome).addListener(done -> {
                CompletableTask inner = (CompletableTask) done;
                if (inner.isCancelled()) {
                    source.task.cancel();
                } else if (inner.hasException()) {
                    source.setException(inner.getException());
                } else {
                    source.task.setResult(inner.getValue());
                }
                return Unit.INSTANCE;
            }, Runnable::run);
        } catch (CancellationException e) {
            source.task.cancel();
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
