/*
 * The type CastCheckingConsumer registers its chain for.
 */
package unnamed;

public final class ChainTarget {
}
