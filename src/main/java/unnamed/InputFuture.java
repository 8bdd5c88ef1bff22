/*
 * A future a chain step reads its input from.
 */
package unnamed;

public final class InputFuture extends BaseFuture {
}
