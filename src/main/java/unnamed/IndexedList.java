/*
 * Pairs a fixed count with an initially empty list of items.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexedList {
    public final ArrayList items;

    public final int count;

    public IndexedList(int i) {
        this.count = i;
        this.items = new ArrayList(0);
    }
}
