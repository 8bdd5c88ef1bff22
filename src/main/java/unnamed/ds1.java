/*
 * List helpers: g makes a read-only list of one element.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ds1 {
    private ds1() {
    }

    public static List g(Object element) {
        return Collections.singletonList(element);
    }
}
