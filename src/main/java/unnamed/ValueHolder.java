/*
 * The holder a validator's target is expected to be.
 */
package unnamed;

public interface ValueHolder {
}
