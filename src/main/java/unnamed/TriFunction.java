/*
 * A composable lambda of three arguments (value, composer, change flags).
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
