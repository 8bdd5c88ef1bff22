/*
 * A named semantics property.
 */
package unnamed;

public final class NamedDefinition {
    public final String name;

    public NamedDefinition(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
