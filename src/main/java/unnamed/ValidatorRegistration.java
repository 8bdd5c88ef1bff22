/*
 * Registers descriptors for ValidatedType when the class loads. They are built innermost first
 * from a BaseBinding(1) base and wrapped four more times with indices 2 through 5. validate never returns
 * normally: a null value throws a NullPointerException through throw null, and any other value
 * throws ClassCastException.
 */
package unnamed;

public final class ValidatorRegistration implements TypeValidator {
    public static final ValidatorRegistration INSTANCE = new ValidatorRegistration();

    static {
        TypeChains.register(TypeChains.bind(ValidatedType.class, TypeChains.wrap(TypeChains.bind(ValidatedType.class, TypeChains.wrap(TypeChains.bind(ValidatedType.class, TypeChains.wrap(TypeChains.bind(ValidatedType.class, TypeChains.wrap(TypeChains.bind(ValidatedType.class, new BaseBinding(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void validate(Object value, Object target) {
        if (value == null) {
            ValueHolder holder = (ValueHolder) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
