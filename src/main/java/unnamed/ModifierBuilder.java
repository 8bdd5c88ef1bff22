/*
 * The chips' name for the modifier builder: the same registry and the same building as DeferredKt.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ModifierBuilder {
    public static final LinkedHashMap registry = DeferredKt.registry;

    public static LayoutScope build(List<Map<String, Object>> configs, Object appContext, Object scope, Object dispatcher, ComposerImpl composer, int changed) {
        return DeferredKt.applyModifiers(configs, appContext, scope, dispatcher, composer, changed);
    }
}
