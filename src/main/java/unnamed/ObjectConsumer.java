/*
 * Singleton validator whose validate never returns normally: it throws when subject is null and
 * throws ClassCastException otherwise. Its static block hands three indexed ComponentFactory
 * bindings to TypeChains.register.
 */
package unnamed;

public final class ObjectConsumer implements TypeValidator {
	public static final ObjectConsumer instance = new ObjectConsumer();

	static {
		TypeChains.register(TypeChains.bind(ComponentFactory.class,
				TypeChains.wrap(TypeChains.bind(ComponentFactory.class,
						TypeChains.wrap(TypeChains.bind(ComponentFactory.class, new BaseBinding(1)), 2)), 3)));
	}

	@Override
	public final void validate(Object subject, Object value) {
		if (subject == null) {
			ValueHolder holder = (ValueHolder) value;
			throw null;
		}
		throw new ClassCastException();
	}
}
