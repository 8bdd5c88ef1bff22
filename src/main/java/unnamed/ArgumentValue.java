/*
 * The base of the values an annotation argument can take.
 */
package unnamed;

public abstract class ArgumentValue {
}
