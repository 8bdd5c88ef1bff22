/*
 * The type-system questions the type checker asks about simple types and type constructors.
 */
package unnamed;

import java.util.Collection;

public final class TypeSystemContext {
    /* Is a class type. */
    public boolean isClassType(SimpleType type) {
        return type.typeConstructor.isClass;
    }

    /* Is marked nullable. */
    public boolean isMarkedNullable(SimpleType type) {
        return (type.flags & SimpleType.NULLABLE) != 0;
    }

    /* Is a definitely-not-null type. */
    public boolean isDefinitelyNotNullType(SimpleType type) {
        return (type.flags & SimpleType.DEFINITELY_NOT_NULL) != 0;
    }

    /* Is Nothing, the type below every other. */
    public boolean isNothing(SimpleType type) {
        return type.typeConstructor.isClass && "Nothing".equals(type.typeConstructor.name);
    }

    /* Is a stub type. */
    public boolean isStubType(SimpleType type) {
        return (type.flags & SimpleType.STUB) != 0;
    }

    /* The type's constructor. */
    public TypeConstructor typeConstructor(SimpleType type) {
        return type.typeConstructor;
    }

    /* The constructor's direct supertypes. */
    public Collection supertypes(TypeConstructor constructor) {
        return constructor.supertypes;
    }

    /* Whether two type constructors are the same. */
    public boolean areEqualTypeConstructors(TypeConstructor first, TypeConstructor second) {
        return first.equals(second);
    }
}
