/*
 * A class used as a supertype or an annotation in a descriptor, with its flags and projection.
 */
package unnamed;

public final class TypeReference {
	public final Class<?> type;
	public final int flags;
	public final TypeProjection projection;

	public TypeReference(Class<?> type, int flags, TypeProjection projection) {
		this.type = type;
		this.flags = flags;
		this.projection = projection;
	}
}
