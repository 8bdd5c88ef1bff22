/*
 * A set of shapes; only passed through.
 */
package unnamed;

public class ShapesSet {
}
