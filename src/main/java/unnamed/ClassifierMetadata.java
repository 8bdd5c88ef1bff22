/*
 * The flexible upper bound a type node may carry; a node without one keeps null.
 */
package unnamed;

public final class ClassifierMetadata {
}
