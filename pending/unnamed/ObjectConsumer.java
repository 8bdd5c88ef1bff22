/*
 * Singleton validator whose validate never returns normally: it throws when subject is null and
 * throws ClassCastException otherwise. Its static block hands three indexed ComponentFactory
 * bindings to StringBuilderHelper.finish.
 */
package unnamed;

public final class ObjectConsumer implements TypeValidator {
	public static final ObjectConsumer instance = new ObjectConsumer();

	static {
		StringBuilderHelper.finish(StringBuilderHelper.bind(ComponentFactory.class,
				StringBuilderHelper.withIndex(StringBuilderHelper.bind(ComponentFactory.class,
						StringBuilderHelper.withIndex(StringBuilderHelper.bind(ComponentFactory.class, new FactorySeed(1)), 2)), 3)));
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
