/*
 * A measure scope: the layout direction its items are placed in.
 */
package unnamed;

public class LayoutScope implements DirectionAware {
    private final LayoutDirection direction;

    public LayoutScope(LayoutDirection direction) {
        this.direction = direction;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return direction;
    }
}
