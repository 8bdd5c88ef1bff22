/*
 * The switch's name for the modifier builder: the same registry and the same building as
 * DeferredKt.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ModifierDefaults {
    public static final LinkedHashMap registry = DeferredKt.registry;

    public static Modifier resolveModifier(List<Map<String, Object>> configs, Object parentScope, Object outerScope, Object scopeKey, ComposerImpl composer, int changed) {
        return DeferredKt.applyModifiers(configs, parentScope, outerScope, scopeKey, composer, changed);
    }
}
