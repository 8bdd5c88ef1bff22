/*
 * Thrown in place of the exception an Executor threw when it was asked to run a task's listener.
 */
package unnamed;

public final class fi0 extends RuntimeException {
    public fi0(Exception cause) {
        super("An exception was thrown by an Executor", cause);
    }
}
