/*
 * Reads the outcome of a future that must already be done, waiting through interrupts.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

/**
 * Reads the result of an InputFuture that must already be finished: it fails at once with
 * IllegalStateException if the future is not done, and otherwise retries get across interrupts.
 */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static Object getDone(InputFuture future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            // The swallowed interrupt is restored on the way out, whether get returned or threw
            // ExecutionException, so callers still see the flag.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
