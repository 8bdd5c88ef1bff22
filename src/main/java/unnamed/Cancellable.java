/*
 * Declares an operation that can be cancelled and asked whether it has been cancelled.
 */
package unnamed;

public interface Cancellable {
    public void cancel();
    public boolean isCancelled();
}
