/*
 * Builds a modifier from a view's modifier configs ({"$type": name, ...}): each config goes through
 * the registry's factory for its type; configs of unknown types are skipped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Turns a list of modifier configs into a ModifierChain by looking up each config's "$type" in a
 * shared registry of factories and keeping the elements they build, in config order. The registry
 * is a static insertion-ordered map filled when the class loads.
 */
public final class DeferredKt {
    public static final LinkedHashMap<String, Function1<Map<String, Object>, Object>> registry = new LinkedHashMap<>();

    static {
        registry.put("padding", config -> {
            // "all" is the fallback for each side that is not given: {"all": 8, "top": 2} gives
            // start 8, top 2, end 8, bottom 8. Values that are not numbers also fall back.
            float all = number(config.get("all"), 0f);
            return new ModifierElement("padding", new Padding(number(config.get("start"), all), number(config.get("top"), all),
                number(config.get("end"), all), number(config.get("bottom"), all)));
        });
        registry.put("testID", config -> new ModifierElement("testID", config.get("testID")));
    }

    private static float number(Object value, float fallback) {
        return value instanceof Number ? ((Number) value).floatValue() : fallback;
    }

    public static ModifierChain applyModifiers(List<Map<String, Object>> configs, Object context, Object scope, Object dispatcher, ComposerImpl composer, int changed) {
        List<Object> elements = new ArrayList<>();
        if (configs != null) {
            for (Map<String, Object> config : configs) {
                // String.valueOf turns a missing "$type" into "null", which matches no factory, so
                // that config is skipped.
                Function1<Map<String, Object>, Object> factory = registry.get(String.valueOf(config.get("$type")));
                if (factory != null) {
                    elements.add(factory.invoke(config));
                }
            }
        }
        // A null config list gives an empty chain.
        return new ModifierChain(elements);
    }
}
