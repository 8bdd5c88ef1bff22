/*
 * A future whose outcome a chain step (a transform or an action then a future) sets.
 */
package unnamed;

public final class ChainedFuture extends BaseFuture {
}
