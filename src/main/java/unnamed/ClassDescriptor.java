/*
 * Describes a class for reflection without reflection: the class, its supertypes, its properties
 * (each with the accessor that reads and writes it) and placeholders for what is not described.
 */
package unnamed;

public final class ClassDescriptor {
	public final Class<?> type;
	public final TypeReference[] supertypes;
	public final PropertyDescriptor[] properties;
	public final DescriptorStub[] stubs;

	public ClassDescriptor(Class<?> type, TypeReference[] supertypes, PropertyDescriptor[] properties, DescriptorStub[] stubs) {
		this.type = type;
		this.supertypes = supertypes;
		this.properties = properties;
		this.stubs = stubs;
	}
}
