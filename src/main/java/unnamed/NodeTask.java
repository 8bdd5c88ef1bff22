/*
 * Work a node runs under read observation. Kind 8: a background node builds its shape's outline
 * for the drawer's size and direction into pendingOutline.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NodeTask implements Function0<Unit> {
    public final PainterModifierNode node;
    public final int kind;
    public final ContentDrawer drawer;

    public NodeTask(PainterModifierNode node, int kind, ContentDrawer drawer) {
        this.node = node;
        this.kind = kind;
        this.drawer = drawer;
    }

    @Override
    public Unit invoke() {
        node.pendingOutline = node.painter.createOutline(drawer.drawScope.getSize(), drawer.getLayoutDirection(), drawer);
        return Unit.INSTANCE;
    }
}
