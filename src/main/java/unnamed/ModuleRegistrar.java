/*
 * Records module factories by module key, in registration order; DEFAULT is the app-wide registrar.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ModuleRegistrar {
    public static final ModuleRegistrar DEFAULT = new ModuleRegistrar();

    /**
     * One list per key, kept in registration order; registering the same factory twice lists it
     * twice.
     */
    private final Map<Object, List<ModuleFactory>> factories = new HashMap<>();

    public synchronized void register(Object key, ModuleFactory factory) {
        factories.computeIfAbsent(key, k -> new ArrayList<>()).add(factory);
    }

    /**
     * Hands back a new list, empty for an unknown key, so callers cannot alter the registry and
     * later registrations do not show up in it.
     */
    public synchronized List<ModuleFactory> factories(Object key) {
        List<ModuleFactory> list = factories.get(key);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
