/*
 * A thread's loop for resuming continuations in place. useCount counts the running users: one
 * per plain use, 1L << 32 per unconfined use, so a count of at least 1L << 32 means an unconfined
 * resume is already running and new ones are queued, to be run by processUnconfinedEvent.
 */
package unnamed;

import java.util.ArrayDeque;

public final class EventLoop {
    public long useCount;
    public final ArrayDeque<Runnable> unconfinedQueue = new ArrayDeque<>();

    private static long delta(boolean unconfined) {
        return unconfined ? 1L << 32 : 1L;
    }

    public final void incrementUseCount(boolean unconfined) {
        useCount += delta(unconfined);
    }

    public final void decrementUseCount(boolean unconfined) {
        useCount -= delta(unconfined);
    }

    public final void dispatchUnconfined(Runnable task) {
        unconfinedQueue.addLast(task);
    }

    // Runs the oldest queued task; false when there was none.
    public final boolean processUnconfinedEvent() {
        Runnable task = unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
