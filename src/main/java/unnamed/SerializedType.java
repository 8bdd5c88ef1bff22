/*
 * A serialized type that ClassRegistrar and ObjectValidator register chains for.
 */
package unnamed;

public final class SerializedType {
}
