/*
 * A drop target that a node accepts a session with.
 */
package unnamed;

public class DragTarget {
}
