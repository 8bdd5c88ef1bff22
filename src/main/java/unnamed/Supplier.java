/*
 * The icon content of a text context-menu item (kind 0): draws the item's icon resource.
 */
package unnamed;

import kotlin.Unit;

public final class Supplier implements TriFunction {
    public final int kind;
    public final TextChild child;

    public Supplier(int kind, TextChild child) {
        this.kind = kind;
        this.child = child;
    }

    @Override
    public Object invoke(Object color, Object composer, Object flags) {
        DrawableSlots.image.renderResource(child.iconId, (ComposerImpl) composer, 48);
        return Unit.INSTANCE;
    }
}
