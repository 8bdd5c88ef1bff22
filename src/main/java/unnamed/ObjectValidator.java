/*
 * A TypeValidator used through the shared INSTANCE singleton. The static block runs a
 * TypeChains chain of bindings and indexes when the class loads.
 */
package unnamed;

public final class ObjectValidator implements TypeValidator {
    public static final ObjectValidator INSTANCE = new ObjectValidator();

    static {
        TypeChains.register(TypeChains.bind(SerializedType.class,
                TypeChains.wrap(TypeChains.bind(SerializedType.class,
                        TypeChains.wrap(TypeChains.bind(SerializedType.class,
                                TypeChains.wrap(TypeChains.bind(SerializedType.class, new BaseBinding(1)), 2)), 3)), 4)));
    }

    @Override
    public final void validate(Object value, Object validationContext) {
        // Never succeeds: a null value fails with a NullPointerException, any other with a ClassCastException
        if (value == null) {
            // The context is cast before the throw, so a non-null context that is not a
            // ValueHolder ends in ClassCastException and not NullPointerException.
            ValueHolder holder = (ValueHolder) validationContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
