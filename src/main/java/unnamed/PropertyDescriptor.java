/*
 * One property of a described class: name, visibility, annotations, kind, its index and the
 * accessor that reads and writes it by that index.
 */
package unnamed;

public final class PropertyDescriptor {
	public final String name;
	public final Visibility visibility;
	public final TypeReference[] annotations;
	public final PropertyKind kind;
	public final int index;
	public final PropertyAccessor accessor;

	public PropertyDescriptor(String name, Visibility visibility, TypeReference[] annotations, PropertyKind kind, int index,
			PropertyAccessor accessor) {
		this.name = name;
		this.visibility = visibility;
		this.annotations = annotations;
		this.kind = kind;
		this.index = index;
		this.accessor = accessor;
	}
}
