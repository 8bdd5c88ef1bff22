/*
 * The scope a symbol description is made in.
 */
package unnamed;

public final class TypeScope {
}
