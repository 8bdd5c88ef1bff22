/*
 * Where a deserialized class came from, handed to its descriptor.
 */
package unnamed;

public final class SourceInfo {
}
