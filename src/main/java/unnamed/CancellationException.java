/*
 * Makes the exception that cancels an animation.
 */
package unnamed;

/**
 * Wraps the JDK CancellationException, whose constructor takes only a message, by attaching the
 * cause afterwards through initCause.
 */
public final class CancellationException {
    private CancellationException() {
    }

    public static java.util.concurrent.CancellationException create(String message, Throwable cause) {
        java.util.concurrent.CancellationException exception = new java.util.concurrent.CancellationException(message);
        exception.initCause(cause);
        return exception;
    }
}
