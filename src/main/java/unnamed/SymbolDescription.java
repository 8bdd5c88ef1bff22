/*
 * A symbol that can describe itself in a message.
 */
package unnamed;

public interface SymbolDescription {
    String describe();
}
