/*
 * Something with a lifecycle.
 */
package unnamed;

public interface Lifecycle {
}
