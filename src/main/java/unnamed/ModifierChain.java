/*
 * The modifier built from a view's modifier configs.
 */
package unnamed;

import java.util.List;

public final class ModifierChain extends LayoutScope {
    public ModifierChain(List<Object> elements) {
        super(elements);
    }
}
