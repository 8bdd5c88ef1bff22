/*
 * Describes an extension field: its number, its field type, which gives the Java kind of its
 * values, and for an enum field the enum values by number.
 */
package unnamed;

import java.util.Map;

public final class ExtensionDescriptor {
    public final int number;
    public final FieldType fieldType;
    public final Map enumValues;

    public ExtensionDescriptor(int number, FieldType fieldType, Map enumValues) {
        this.number = number;
        this.fieldType = fieldType;
        this.enumValues = enumValues;
    }

    public enum FieldType {
        INT32(JavaKind.INT),
        INT64(JavaKind.LONG),
        FLOAT(JavaKind.FLOAT),
        DOUBLE(JavaKind.DOUBLE),
        BOOL(JavaKind.BOOLEAN),
        STRING(JavaKind.STRING),
        BYTES(JavaKind.BYTE_STRING),
        ENUM(JavaKind.ENUM),
        MESSAGE(JavaKind.MESSAGE);

        public final JavaKind javaType;

        FieldType(JavaKind javaType) {
            this.javaType = javaType;
        }
    }
}
