/*
 * A test on list elements, for filterOut.
 */
package unnamed;

public interface Predicate {
}
