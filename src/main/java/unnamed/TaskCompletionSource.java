/*
 * The writing side of a task: the result is set once and read by whoever waits on the task.
 */
package unnamed;

public final class TaskCompletionSource {
    public Object result;
    public boolean complete;

    public void setResult(Object result) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.result = result;
        this.complete = true;
    }
}
