/*
 * A future over a CompletableTask: get waits until the task is done and gives its value, throws
 * ExecutionException with the task's exception, or CancellationException when it was cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class TaskFuture {
    public final CompletableTask task;

    public TaskFuture(CompletableTask task) {
        this.task = task;
    }

    public final Object get() throws InterruptedException, ExecutionException {
        synchronized (task.lock) {
            while (!task.isDone) {
                task.lock.wait();
            }
        }
        if (task.isCancelled()) {
            throw new CancellationException("Task was cancelled.");
        }
        if (task.hasException()) {
            throw new ExecutionException(task.getException());
        }
        return task.getValue();
    }
}
