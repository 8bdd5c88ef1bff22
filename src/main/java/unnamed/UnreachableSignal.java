/*
 * Null-safe equality, and the failure raised when a late-initialised property is read before it
 * was set.
 */
package unnamed;

import kotlin.UninitializedPropertyAccessException;

public final class UnreachableSignal {
    private UnreachableSignal() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void fail(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
