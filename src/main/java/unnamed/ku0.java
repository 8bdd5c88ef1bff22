/*
 * What a MutableFlow does when its buffer is full: DROP_OLDEST drops the oldest value.
 */
package unnamed;

public enum ku0 {
    DROP_OLDEST
}
