/*
 * The modifier built from a view's modifier configs.
 */
package unnamed;

import java.util.List;

public final class ModifierChain extends mh7 {
    public ModifierChain(List<Object> elements) {
        super(elements);
    }
}
