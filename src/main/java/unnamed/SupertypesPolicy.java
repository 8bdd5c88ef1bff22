/*
 * How a supertype search turns each supertype into the simple type it goes on with: this policy
 * takes the supertype as it is.
 */
package unnamed;

public class SupertypesPolicy {
    public SimpleType transformType(TypeCheckState state, TypeMarker supertype) {
        return (SimpleType) supertype;
    }
}
