/*
 * Implements TypeValidator with a method that never returns normally.
 */
package unnamed;

public final class CastCheckingConsumer implements TypeValidator {
    public static final CastCheckingConsumer INSTANCE = new CastCheckingConsumer();

    static {
        hcb.u(hcb.i(pqc.class, hcb.o(hcb.i(pqc.class, hcb.o(hcb.i(pqc.class, hcb.o(hcb.i(pqc.class, new spc(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.TypeValidator
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            ValueHolder valueHolder = (ValueHolder) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
