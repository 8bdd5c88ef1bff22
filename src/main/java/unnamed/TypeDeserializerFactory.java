/*
 * Makes the TypeDeserializer for a class proto's name data.
 */
package unnamed;

public final class TypeDeserializerFactory {
    private TypeDeserializerFactory() {
    }

    public static TypeDeserializer create(DeserializationContext context, int[] nameData) {
        return new TypeDeserializer(context, nameData);
    }
}
