/*
 * The binary source element of a deserialized class, handed to its descriptor.
 */
package unnamed;

public final class ClassSource {
}
