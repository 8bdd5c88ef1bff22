/*
 * A stream of values that collectors subscribe to.
 */
package unnamed;

public interface Flow {
}
