/*
 * A type constructor: its name, whether it is a class, and its direct supertypes.
 */
package unnamed;

import java.util.List;

public final class rpb {
    public final String name;
    public final boolean isClass;
    public final List<q46> supertypes;

    public rpb(String name, boolean isClass, List<q46> supertypes) {
        this.name = name;
        this.isClass = isClass;
        this.supertypes = supertypes;
    }

    @Override
    public String toString() {
        return name;
    }
}
