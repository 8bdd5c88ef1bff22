/*
 * The policy for types whose supertypes are not searched; it never turns a supertype.
 */
package unnamed;

public final class npb extends iyd {
    public static final npb c = new npb();

    @Override
    public ll9 c(opb state, q46 supertype) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
