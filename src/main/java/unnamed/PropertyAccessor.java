/*
 * Reads and writes a class's properties by their index in its ClassDescriptor.
 */
package unnamed;

public interface PropertyAccessor {
	Object __pika$PropertyGet(Object target, int index);

	void __pika$PropertySet(Object target, int index, Object value);
}
