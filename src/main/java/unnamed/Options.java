/*
 * The options a result was produced with.
 */
package unnamed;

public final class Options {
}
