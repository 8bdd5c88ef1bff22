/*
 * A list of names compared by value: the segments of a qualified name, or the member names a class
 * descriptor offers.
 */
package unnamed;

import java.util.List;

public final class Scope {
    public final List<String> names;

    public Scope(List<String> names) {
        this.names = names;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && names.equals(((Scope) other).names);
    }

    @Override
    public int hashCode() {
        return names.hashCode();
    }

    @Override
    public String toString() {
        return "Scope" + names;
    }
}
