/*
 * The writing side of a CompletableTask: y is the task it completes, f fails it with an
 * exception. Like setResult and cancel, f takes effect only on a task not yet done.
 */
package unnamed;

public final class TaskCompleter {
    public final CompletableTask y = new CompletableTask();

    public final boolean f(Exception exception) {
        CompletableTask task = y;
        synchronized (task.lock) {
            if (task.isDone) {
                return false;
            }
            task.isDone = true;
            task.exception = exception;
            task.lock.notifyAll();
            task.notifyListeners();
            return true;
        }
    }
}
