/*
 * Holds a one-shot result guarded by a single lock: setResult or cancel completes it once, wakes
 * waiting threads, runs every registered listener and then clears the list. Listeners added before
 * completion are queued as QueuedListener entries; ones added afterwards are dispatched immediately. Each add
 * call returns the task held by a fresh TaskCompleter, so callers get a separate task for the listener's
 * outcome.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.Unit;

public final class CompletableTask {
    /**
     * Shared, already-finished instances; ZERO_RESULT goes through the int constructor and is
     * therefore cancelled, not completed with zero.
     */
    public static final CompletableTask NULL_RESULT = new CompletableTask(null);
    public static final CompletableTask TRUE_RESULT = new CompletableTask(Boolean.TRUE);
    public static final CompletableTask FALSE_RESULT = new CompletableTask(Boolean.FALSE);
    public static final CompletableTask ZERO_RESULT = new CompletableTask(0);

    public Object value;
    public Exception exception;
    public boolean isDone;
    public boolean isCancelled;
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();

    public CompletableTask() {
    }

    public CompletableTask(Boolean bool) {
        setResult(bool);
    }

    // Creates a task that is already cancelled
    public CompletableTask(int i) {
        cancel();
    }

    public final CompletableTask addListener(TaskContinuation callback, Executor executor) {
        executor.getClass();
        TaskCompleter source = new TaskCompleter();
        boolean done = false;
        // The done check and the enqueue happen under one lock, so a completion racing with this
        // call either finds the listener in the list or leaves isDone true for the branch below.
        synchronized (this.lock) {
            synchronized (this.lock) {
                done = this.isDone;
            }
            if (!done) {
                this.listeners.add(new QueuedListener(source, callback, executor, 1));
            }
        }
        // When the task is already done, the callback is posted to the executor; if execute
        // throws, the exception goes to source.setException wrapped in ExecutorFailedException instead of propagating.
        if (done) {
            try {
                executor.execute(new ListenerTask(callback, this, source, 1));
            } catch (Exception e) {
                source.setException(new ExecutorFailedException(e));
            }
        }
        return source.task;
    }

    public final CompletableTask addListenerDirect(TaskContinuation callback, Executor executor) {
        executor.getClass();
        TaskCompleter source = new TaskCompleter();
        boolean done = false;
        synchronized (this.lock) {
            synchronized (this.lock) {
                done = this.isDone;
            }
            if (!done) {
                this.listeners.add(new QueuedListener(source, callback, executor, 0));
            }
        }
        // Unlike addListener, handling of an already-completed task is delegated here to
        // ResultData.dispatchListener.
        if (done) {
            ResultData.dispatchListener(source, callback, this, executor);
        }
        return source.task;
    }

    public final boolean cancel() {
        synchronized (this.lock) {
            // Returns false once completed or cancelled, so only the first call to cancel or
            // setResult takes effect.
            if (this.isDone) {
                return false;
            }
            this.isDone = true;
            this.isCancelled = true;
            this.lock.notifyAll();
            notifyListeners();
            return true;
        }
    }

    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    public final Object getValue() {
        synchronized (this.lock) {
            return this.value;
        }
    }

    public final boolean isCancelled() {
        synchronized (this.lock) {
            return this.isCancelled;
        }
    }

    public final boolean hasException() {
        synchronized (this.lock) {
            return getException() != null;
        }
    }

    public final void notifyListeners() {
        synchronized (this.lock) {
            // Listeners run on the completing thread while the lock is held; checked exceptions
            // are rethrown wrapped in RuntimeException.
            for (TaskContinuation listener : (ArrayList<TaskContinuation>) this.listeners) {
                try {
                    Unit unit = (Unit) listener.then(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            this.listeners.clear();
        }
    }

    public final boolean setResult(Object value) {
        synchronized (this.lock) {
            if (this.isDone) {
                return false;
            }
            this.isDone = true;
            this.value = value;
            this.lock.notifyAll();
            notifyListeners();
            return true;
        }
    }

    public final CompletableTask then(TaskContinuation callback, Executor executor) {
        executor.getClass();
        // Wraps the callback in SuccessContinuation and routes it through addListenerDirect.
        return addListenerDirect(new SuccessContinuation(0, callback), executor);
    }
}
