/*
 * A continuation run on a finished CompletableTask: a(task) gets the task and returns the
 * listener's outcome.
 */
package unnamed;

public interface TaskContinuation {
    Object a(Object task) throws Exception;
}
