/*
 * A set of camera use cases the camera cannot run together.
 */
package unnamed;

public final class IllegalUseCaseException extends Exception {
    public IllegalUseCaseException(Throwable cause) {
        super(cause);
    }
}
