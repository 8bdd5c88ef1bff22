/*
 * A read-only copy of a list, taken when it is wrapped, so later changes to the source do not
 * show through.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ListWrapper extends AbstractList<Object> {
    private final Object[] items;

    private ListWrapper(Object[] items) {
        this.items = items;
    }

    public static ListWrapper wrap(List<?> list) {
        return new ListWrapper(new ArrayList<Object>(list).toArray());
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
