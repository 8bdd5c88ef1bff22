/*
 * Reads the value of a protocol-buffer-style extension from this message's extension field set. It
 * first checks that the extension belongs to this message type, and it returns the extension's
 * default when the field is absent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ExtensionValueReader extends MessageBase implements ExtendableMessageContract {
    protected ExtensionFieldSet fieldSet;

    public final Object getExtensionValue(ExtensionInfo extension) {
        MessageInstance containingType = extension.containingType;
        ExtensionDescriptor descriptor = extension.descriptor;
        // The extension's containing type is compared by identity with the instance returned by
        // dynamicMethod(6, null). A mismatch raises the error.
        if (containingType != ((MessageBase) dynamicMethod(6, null))) {
            Errors.raise("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            return null;
        }
        Object field = this.fieldSet.fields.get(descriptor);
        // An absent field yields the extension's declared default value, so a caller never sees
        // null for a missing extension.
        if (field == null) {
            return extension.defaultValue;
        }
        // Values whose Java kind is not an enum are returned exactly as stored in the field map.
        if (descriptor.fieldType.javaType != JavaKind.ENUM) {
            return field;
        }
        // Enum values are stored as their numbers and read as the enum values they stand for, one
        // value for a single field and a new list for a repeated one.
        if (!(field instanceof List)) {
            return descriptor.enumValues.get(field);
        }
        ArrayList arrayList = new ArrayList();
        for (Object element : (List) field) {
            if (descriptor.fieldType.javaType == JavaKind.ENUM) {
                element = descriptor.enumValues.get(element);
            }
            arrayList.add(element);
        }
        return arrayList;
    }
}
