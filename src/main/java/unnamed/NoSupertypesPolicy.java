/*
 * The policy for types whose supertypes are not searched; it never turns a supertype.
 */
package unnamed;

public final class NoSupertypesPolicy extends SupertypesPolicy {
    public static final NoSupertypesPolicy INSTANCE = new NoSupertypesPolicy();

    @Override
    public SimpleType transformType(TypeCheckState state, TypeMarker supertype) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
