/*
 * Turns a callback-style job into a future: getFuture hands the job a completer (a TaskCompleter) and returns the
 * future of the completer's task. A job that throws while starting fails the future.
 */
package unnamed;

public final class CallbackFutures {
    private CallbackFutures() {
    }

    public static TaskFuture getFuture(CompleterJob job) {
        TaskCompleter completer = new TaskCompleter();
        try {
            job.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return new TaskFuture(completer.task);
    }
}
