/*
 * Reports an error that ends the current call: report and fail both throw an IllegalStateException
 * carrying the message.
 */
package unnamed;

public class ErrorReporter {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
