/*
 * A no-argument call that yields a value or throws: a blocking call run for a future, or a
 * button's click handler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface CallSupplier extends Function0<Object> {
}
