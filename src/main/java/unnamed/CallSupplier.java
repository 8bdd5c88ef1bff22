/*
 * A blocking call that gives a value or throws.
 */
package unnamed;

public interface CallSupplier {
    Object call() throws Exception;
}
