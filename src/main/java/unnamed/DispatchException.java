/*
 * Thrown when a Dispatcher itself throws; names the dispatcher and the context.
 */
package unnamed;

public final class DispatchException extends RuntimeException {
    public DispatchException(Throwable cause, Dispatcher dispatcher, ExecutionContext context) {
        super("Dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
    }
}
