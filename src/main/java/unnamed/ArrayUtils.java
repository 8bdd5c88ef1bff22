/*
 * Array helpers: contains tells whether an array holds an element equal to the item.
 */
package unnamed;

import java.util.Objects;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean contains(Object item, Object[] items) {
        for (Object element : items) {
            if (Objects.equals(element, item)) {
                return true;
            }
        }
        return false;
    }
}
