/*
 * The type-system questions the type checker asks about simple types and type constructors.
 */
package unnamed;

import java.util.Collection;

public final class ho1 {
    /* Is a class type. */
    public boolean p(ll9 type) {
        return type.typeConstructor.isClass;
    }

    /* Is marked nullable. */
    public boolean u0(ll9 type) {
        return (type.flags & ll9.NULLABLE) != 0;
    }

    /* Is a definitely-not-null type. */
    public boolean D(ll9 type) {
        return (type.flags & ll9.DEFINITELY_NOT_NULL) != 0;
    }

    /* Is Nothing, the type below every other. */
    public boolean o(ll9 type) {
        return type.typeConstructor.isClass && "Nothing".equals(type.typeConstructor.name);
    }

    /* Is a stub type. */
    public boolean N(ll9 type) {
        return (type.flags & ll9.STUB) != 0;
    }

    /* The type's constructor. */
    public rpb z(ll9 type) {
        return type.typeConstructor;
    }

    /* The constructor's direct supertypes. */
    public Collection w(rpb constructor) {
        return constructor.supertypes;
    }

    /* Whether two type constructors are the same. */
    public boolean Z(rpb first, rpb second) {
        return first.equals(second);
    }
}
