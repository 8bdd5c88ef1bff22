/*
 * The context a result was produced in.
 */
package unnamed;

public final class ResultContext {
}
