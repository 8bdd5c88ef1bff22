/*
 * Registers a seven-level binding chain for SerializedType when the class loads, and provides a
 * validator whose validate never completes normally.
 */
package unnamed;

public final class ClassRegistrar implements TypeValidator {
  public static final ClassRegistrar INSTANCE = new ClassRegistrar();

  static {
    Class<SerializedType> first = SerializedType.class;
    Class<SerializedType> second = SerializedType.class;
    Class<SerializedType> third = SerializedType.class;
    Class<SerializedType> fourth = SerializedType.class;
    Class<SerializedType> fifth = SerializedType.class;
    Class<SerializedType> sixth = SerializedType.class;
    // The chain is built from the inside out: BaseBinding(1) is bound first, each wrap adds levels
    // 2 through 7 around another SerializedType binding, and register receives the outermost one.
    TypeChains.register(TypeChains.bind(SerializedType.class,
        TypeChains.wrap(TypeChains.bind(sixth,
        TypeChains.wrap(TypeChains.bind(fifth,
        TypeChains.wrap(TypeChains.bind(fourth,
        TypeChains.wrap(TypeChains.bind(third,
        TypeChains.wrap(TypeChains.bind(second,
        TypeChains.wrap(TypeChains.bind(first, new BaseBinding(1)), 2)), 3)), 4)), 5)), 6)), 7)));
  }

  @Override
  public final void validate(Object kClass, Object other) {
    if (kClass == null) {
      ValueHolder holder = (ValueHolder) other;
      throw null;
    }
    // Any non-null kClass ends here with a ClassCastException.
    throw new ClassCastException();
  }
}
