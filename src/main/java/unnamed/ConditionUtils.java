/*
 * Reads a ConditionBox.
 */
package unnamed;

/**
 * Treats a null box as unsatisfied; otherwise returns its value.
 */
public final class ConditionUtils {
    private ConditionUtils() {
    }

    public static boolean isSatisfied(ConditionBox box) {
        return box != null && box.value;
    }
}
