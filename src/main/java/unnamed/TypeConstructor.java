/*
 * A type constructor: its name, whether it is a class, and its direct supertypes.
 */
package unnamed;

import java.util.List;

public final class TypeConstructor {
    public final String name;
    public final boolean isClass;
    public final List<TypeMarker> supertypes;

    public TypeConstructor(String name, boolean isClass, List<TypeMarker> supertypes) {
        this.name = name;
        this.isClass = isClass;
        this.supertypes = supertypes;
    }

    @Override
    public String toString() {
        return name;
    }
}
