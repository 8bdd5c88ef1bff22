/*
 * Describes an extension field: its number and its field type, which gives the Java kind of its
 * values.
 */
package unnamed;

public final class ExtensionDescriptor {
    public final int number;
    public final FieldType fieldType;

    public ExtensionDescriptor(int number, FieldType fieldType) {
        this.number = number;
        this.fieldType = fieldType;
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
