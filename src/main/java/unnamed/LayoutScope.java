/*
 * A measure scope: the layout direction its items are placed in. The chips use the same name for
 * the modifier they build, so it is also a modifier (with no elements as a measure scope).
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class LayoutScope extends Modifier implements DirectionAware {
    private final LayoutDirection direction;

    public LayoutScope(LayoutDirection direction) {
        super(Collections.emptyList());
        this.direction = direction;
    }

    public LayoutScope(List<Object> elements) {
        super(elements);
        this.direction = LayoutDirection.Ltr;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return direction;
    }
}
