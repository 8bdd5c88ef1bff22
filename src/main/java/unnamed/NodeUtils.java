/*
 * Node lookups: the owner of a node's root, and the layout node of a scroll node.
 */
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static Object findRoot(DragNode node) {
        while (node.parent != null) {
            node = node.parent;
        }
        return node.owner;
    }

    public static LayoutNodeHolder getLayoutNode(ScrollParams node) {
        return node.layoutNode;
    }
}
