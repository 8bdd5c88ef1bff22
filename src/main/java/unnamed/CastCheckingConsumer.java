/*
 * Implements TypeValidator with a method that never returns normally.
 */
package unnamed;

public final class CastCheckingConsumer implements TypeValidator {
    public static final CastCheckingConsumer INSTANCE = new CastCheckingConsumer();

    static {
        TypeChains.register(TypeChains.bind(ChainTarget.class, TypeChains.wrap(TypeChains.bind(ChainTarget.class, TypeChains.wrap(TypeChains.bind(ChainTarget.class, TypeChains.wrap(TypeChains.bind(ChainTarget.class, new BaseBinding(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.TypeValidator
    public final void validate(Object obj, Object obj2) {
        if (obj == null) {
            ValueHolder valueHolder = (ValueHolder) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
