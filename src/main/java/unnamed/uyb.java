/*
 * Collection helpers: f copies a collection, so it can be iterated while the original changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class uyb {
    private uyb() {
    }

    public static List f(Collection collection) {
        ArrayList copy = new ArrayList(collection.size());
        for (Object element : collection) {
            if (element != null) {
                copy.add(element);
            }
        }
        return copy;
    }
}
