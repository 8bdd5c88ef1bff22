/*
 * A future completed once, by a value, a failure, a cancellation, or by following another
 * future. value holds the outcome (null while pending); listeners run when it is done.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BaseFuture implements ListenableResult {
    /**
     * NULL marks a completed null result so that a null value field can mean "pending"; outcome()
     * turns NULL back into null for callers.
     */
    private static final Object NULL = new Object();

    /**
     * Set once by complete(), then never changed; volatile so isDone and isCancelled can read it
     * without taking the lock.
     */
    public volatile Object value;
    /**
     * Guarded by this; holds executor-wrapped listeners only while pending and is emptied on
     * completion.
     */
    private final List<Runnable> listeners = new ArrayList<>();

    /**
     * Returns false if the future was already completed by any path.
     */
    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable error) {
        return complete(new Failure(error));
    }

    @Override
    public boolean cancel(boolean interrupt) {
        return complete(new CancelledState(interrupt));
    }

    /** Completes this future as other completes, unless this one is done first. */
    public boolean setFuture(ListenableResult other) {
        // Checked without the lock; if this future completes before other does, the listener's
        // later set, setException or cancel simply returns false.
        if (this.value != null) {
            return false;
        }
        // Runnable::run makes the listener run on whichever thread completes other, or at once
        // here if other is already done.
        other.addListener(() -> {
            try {
                set(other.get());
            } catch (ExecutionException e) {
                // Passes on the cause rather than the wrapper, so get() on this future throws an
                // ExecutionException around the same cause as other's.
                setException(e.getCause());
            } catch (CancellationException e) {
                cancel(false);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // The interrupt flag is restored before the interruption is recorded as this
                // future's failure.
                setException(e);
            }
        }, Runnable::run);
        return true;
    }

    /**
     * The first outcome wins; every later call returns false and leaves value as it was.
     */
    private boolean complete(Object outcome) {
        List<Runnable> toRun;
        synchronized (this) {
            if (this.value != null) {
                return false;
            }
            this.value = outcome;
            // Wakes the threads blocked in either get method.
            notifyAll();
            // Listeners are copied and cleared under the lock but run after it is released, so
            // executor code never runs while holding this monitor.
            toRun = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (this.value == null) {
                // A pending future queues the listener bound to its executor; a done one falls
                // through and runs it on the calling thread's executor call.
                this.listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean isCancelled() {
        return this.value instanceof CancelledState;
    }

    @Override
    public boolean isDone() {
        return this.value != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        // The loop re-checks after each wake-up, so a spurious wakeup cannot return before
        // completion.
        while (this.value == null) {
            wait();
        }
        return outcome();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Example: timeout 2 with SECONDS gives a deadline 2,000,000,000 ns ahead; each pass waits
        // only the nanoseconds still left and throws once none remain.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (this.value == null) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    /**
     * Cancellation is checked first, then failure; anything else is a result.
     */
    private Object outcome() throws ExecutionException {
        Object outcome = this.value;
        if (outcome instanceof CancelledState) {
            throw new CancellationException("Future was cancelled");
        }
        if (outcome instanceof Failure) {
            throw new ExecutionException(((Failure) outcome).error);
        }
        return outcome == NULL ? null : outcome;
    }

    private static final class Failure {
        final Throwable error;

        Failure(Throwable error) {
            this.error = error;
        }
    }
}
