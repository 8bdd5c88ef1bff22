/*
 * A checked failure of the app's own work, with a message and the cause.
 */
package unnamed;

public class AppException extends Exception {
    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
