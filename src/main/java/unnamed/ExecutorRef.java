/*
 * A TaskExecutor over a java.util.concurrent.Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorRef implements TaskExecutor {
    public final Executor executor;

    public ExecutorRef(Executor executor) {
        this.executor = executor;
    }

    /**
     * Hands the task straight to the wrapped executor, so any rejection or exception it throws
     * reaches the caller unchanged.
     */
    public void execute(Runnable task) {
        this.executor.execute(task);
    }
}
