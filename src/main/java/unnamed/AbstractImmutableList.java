/*
 * The read-only list base: a subclass gives get and size; the searches and iterators come from
 * AbstractList, and every change throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

public abstract class AbstractImmutableList extends AbstractList {
    public final int variant;

    public AbstractImmutableList(int variant) {
        this.variant = variant;
    }
}
