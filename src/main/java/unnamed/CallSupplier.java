/*
 * A no-argument callback that yields a value, such as a button's click handler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface CallSupplier extends Function0<Object> {
}
