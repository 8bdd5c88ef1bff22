/*
 * The component factory type ObjectConsumer registers its chain for.
 */
package unnamed;

public final class ComponentFactory {
}
