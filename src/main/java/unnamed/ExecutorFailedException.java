/*
 * Thrown in place of the exception an Executor threw when it was asked to run a task's listener.
 */
package unnamed;

public final class ExecutorFailedException extends RuntimeException {
    public ExecutorFailedException(Exception cause) {
        super("An exception was thrown by an Executor", cause);
    }
}
