/*
 * How a supertype search turns each supertype into the simple type it goes on with: this policy
 * takes the supertype as it is.
 */
package unnamed;

public class iyd {
    public ll9 c(opb state, q46 supertype) {
        return (ll9) supertype;
    }
}
