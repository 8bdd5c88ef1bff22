/*
 * Runs tasks.
 */
package unnamed;

public interface TaskExecutor {
    void execute(Runnable task);
}
