/*
 * What a MutableFlow does when its buffer is full: DROP_OLDEST drops the oldest value.
 */
package unnamed;

public enum BufferOverflow {
    DROP_OLDEST
}
