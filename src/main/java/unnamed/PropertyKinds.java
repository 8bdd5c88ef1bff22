/*
 * The usual property kinds: DEFAULT is a property backed by a field.
 */
package unnamed;

public final class PropertyKinds {
	public static final PropertyKind DEFAULT = PropertyKind.FIELD;

	private PropertyKinds() {
	}
}
