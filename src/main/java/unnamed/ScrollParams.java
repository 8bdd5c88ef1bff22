/*
 * An anchored draggable node: its state, direction, orientation and layout node.
 */
package unnamed;

/**
 * Every field is final and set once by the constructor, so an anchored draggable node's state,
 * direction, orientation and layout node stay fixed for the life of this object.
 */
public class ScrollParams {
    public final LayoutContent anchoredState;
    public final boolean reverseDirection;
    public final Orientation orientation;
    public final LayoutNodeHolder layoutNode;

    public ScrollParams(LayoutContent anchoredState, boolean reverseDirection, Orientation orientation, LayoutNodeHolder layoutNode) {
        this.anchoredState = anchoredState;
        this.reverseDirection = reverseDirection;
        this.orientation = orientation;
        this.layoutNode = layoutNode;
    }
}
