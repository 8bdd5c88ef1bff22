/*
 * Collection helpers: copyOf copies a collection, so it can be iterated while the original changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionCopies {
    private CollectionCopies() {
    }

    public static List copyOf(Collection collection) {
        ArrayList copy = new ArrayList(collection.size());
        for (Object element : collection) {
            if (element != null) {
                copy.add(element);
            }
        }
        return copy;
    }
}
