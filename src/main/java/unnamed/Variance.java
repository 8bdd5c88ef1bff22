/*
 * The variance of a type projection.
 */
package unnamed;

public enum Variance {
    INVARIANT,
    IN,
    OUT
}
