/*
 * A definition known by name.
 */
package unnamed;

public interface NamedDefinition {
}
