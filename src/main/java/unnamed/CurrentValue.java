/*
 * A value read at the time it is needed, such as a row's extra offset.
 */
package unnamed;

public interface CurrentValue {
    Object current();
}
