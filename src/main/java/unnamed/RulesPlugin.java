/*
 * A plugin that gives every new type node one extension Rule.
 */
package unnamed;

public interface RulesPlugin extends ClassifierPlugin {
}
