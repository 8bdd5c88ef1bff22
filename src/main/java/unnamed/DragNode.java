/*
 * A node of the drag and drop tree: attached or not, its factory of targets for a session, the
 * target of the current session, and its parent (the root has the owner view).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class DragNode {
    public boolean isAttached = true;
    public DragTarget currentTarget;
    public Function1 targetFactory;
    public DragNode parent;
    public Object owner;
}
