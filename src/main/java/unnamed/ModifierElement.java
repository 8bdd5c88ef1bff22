/*
 * One applied modifier: its name and its value.
 */
package unnamed;

public final class ModifierElement {
    public final String name;
    public final Object value;

    public ModifierElement(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // Two elements are equal when their names match and UnreachableSignal.areEqual accepts
        // their values.
        return o instanceof ModifierElement && ((ModifierElement) o).name.equals(name)
            && UnreachableSignal.areEqual(((ModifierElement) o).value, value);
    }

    @Override
    public int hashCode() {
        // Hashes the name alone, which stays consistent with equals, since equal elements share a
        // name; elements differing only in value share a bucket.
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name + "(" + value + ")";
    }
}
