/*
 * Gives a value on demand.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Each get calls the supplier again and caches nothing, so calls may return different values.
 */
public class Provider {
    private final Function0 supplier;

    public Provider(Function0 supplier) {
        this.supplier = supplier;
    }

    public Object get() {
        return supplier.invoke();
    }
}
