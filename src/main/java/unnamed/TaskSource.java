/*
 * A task waiting for a Google Play services result: completionSource completes its task.
 */
package unnamed;

public final class TaskSource {
    public final TaskCompleter completionSource = new TaskCompleter();
}
