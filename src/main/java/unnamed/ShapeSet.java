/*
 * A shape set; only passed through.
 */
package unnamed;

public class ShapeSet {
}
