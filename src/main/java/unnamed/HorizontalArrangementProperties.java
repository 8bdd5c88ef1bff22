/*
 * Property accessor for HorizontalArrangementCustom. The static block builds one ClassDescriptor
 * that exposes a single public property, spacedBy, and the get and set methods dispatch on an
 * integer index, where 0 means spacedBy.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.convertibles.HorizontalArrangementCustom;

public final class HorizontalArrangementProperties implements PropertyAccessor {
	public static final ClassDescriptor DESCRIPTOR;

	static {
		HorizontalArrangementProperties instance = new HorizontalArrangementProperties();
		TypeReference recordType = new TypeReference(ConvertibleRecord.class, 3, TypeProjection.DEFAULT);
		TypeReference fieldType = new TypeReference(Field.class, 3, TypeProjection.DEFAULT);
		PropertyKind kind = PropertyKinds.DEFAULT;
		Visibility visibility = Visibility.PUBLIC;

		// spacedBy is the only property, and this accessor instance is passed to its descriptor.
		PropertyDescriptor spacedBy = new PropertyDescriptor("spacedBy", visibility, new TypeReference[] {fieldType}, kind, 0, instance);
		DescriptorStub stub1 = new DescriptorStub(22);
		DescriptorStub stub2 = new DescriptorStub(22);
		DescriptorStub stub3 = new DescriptorStub(22);
		DescriptorStub stub4 = new DescriptorStub(22);
		DescriptorStub stub5 = new DescriptorStub(22);

		DESCRIPTOR = new ClassDescriptor(HorizontalArrangementCustom.class, new TypeReference[] {recordType}, new PropertyDescriptor[] {spacedBy}, new DescriptorStub[] {stub1, stub2, stub3, stub4, stub5});
	}

	@Override
	public final Object __pika$PropertyGet(Object target, int index) {
		Object ret;
		if (index == 0) {
			HorizontalArrangementCustom arrangement = (HorizontalArrangementCustom) target;
			ret = arrangement.getSpacedBy();
		} else {
			ret = null;
			PropertyErrors.unknownIndex(String.valueOf(index));
		}
		return ret;
	}

	@Override
	public final void __pika$PropertySet(Object target, int index, Object value) {
		if (index == 0) {
			HorizontalArrangementCustom arrangement = (HorizontalArrangementCustom) target;
			arrangement.spacedBy = ((Integer) value);
		} else {
			PropertyErrors.unknownIndex(String.valueOf(index));
		}
	}
}
