/*
 * A definition known by its name (a function or property a module declares).
 */
package unnamed;

public interface NamedDefinition {
	String getName();
}
