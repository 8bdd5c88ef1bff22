/*
 * The layout node of an anchored draggable.
 */
package unnamed;

public class ScrollingLayoutNode extends ScrollingNode {
}
