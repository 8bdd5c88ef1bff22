/*
 * A continuation run on a finished CompletableTask: then(task) gets the task and returns the
 * listener's outcome.
 */
package unnamed;

public interface TaskContinuation {
    Object then(Object task) throws Exception;
}
