/*
 * What a finished load produced: the bytes loaded and how long it took. Also the result helper of
 * CompletableTask: a posts a listener whose outcome is a task to the executor, and fails source
 * with ExecutorFailedException when the executor refuses it.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ResultData {
    public final long bytesLoaded;
    public final long loadDurationMs;

    public ResultData(long bytesLoaded, long loadDurationMs) {
        this.bytesLoaded = bytesLoaded;
        this.loadDurationMs = loadDurationMs;
    }

    public static void dispatchListener(TaskCompleter source, TaskContinuation callback, CompletableTask task, Executor executor) {
        try {
            executor.execute(new ListenerTask(callback, task, source, 0));
        } catch (Exception e) {
            source.setException(new ExecutorFailedException(e));
        }
    }
}
