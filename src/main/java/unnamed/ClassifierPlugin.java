/*
 * A metadata extension plugin, found through ServiceLoader by PluginRegistry.
 */
package unnamed;

public interface ClassifierPlugin {
}
