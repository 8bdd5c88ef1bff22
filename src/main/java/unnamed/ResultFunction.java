/*
 * Turns a chain step's input value into its output value.
 */
package unnamed;

public interface ResultFunction {
    Object apply(Object input) throws Exception;
}
