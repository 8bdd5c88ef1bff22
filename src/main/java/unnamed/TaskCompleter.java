/*
 * The writing side of a CompletableTask: task is the task it completes, setException fails it with an
 * exception. Like setResult and cancel, setException takes effect only on a task not yet done.
 */
package unnamed;

public final class TaskCompleter {
    public final CompletableTask task = new CompletableTask();

    public final boolean setException(Exception exception) {
        CompletableTask task = this.task;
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
