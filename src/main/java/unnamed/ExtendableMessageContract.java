/*
 * A message that can carry extensions.
 */
package unnamed;

public interface ExtendableMessageContract {
}
