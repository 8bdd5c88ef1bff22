/*
 * The metadata extension plugins on the class path (META-INF/services/unnamed.ClassifierPlugin), in
 * the order ServiceLoader finds them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ServiceLoader;

public final class PluginRegistry {
    private PluginRegistry() {
    }

    public static Iterable getPlugins() {
        ArrayList<ClassifierPlugin> plugins = new ArrayList<>();
        for (ClassifierPlugin plugin : ServiceLoader.load(ClassifierPlugin.class)) {
            plugins.add(plugin);
        }
        return plugins;
    }
}
