/*
 * A simple type: a type constructor plus the flags NULLABLE (marked nullable), DEFINITELY_NOT_NULL
 * (T & Any) and STUB (a type not yet inferred).
 */
package unnamed;

public final class SimpleType implements TypeMarker {
    public static final int NULLABLE = 1;
    public static final int DEFINITELY_NOT_NULL = 2;
    public static final int STUB = 4;

    public final TypeConstructor typeConstructor;
    public final int flags;

    public SimpleType(TypeConstructor typeConstructor, int flags) {
        this.typeConstructor = typeConstructor;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return typeConstructor + ((flags & NULLABLE) != 0 ? "?" : "");
    }
}
