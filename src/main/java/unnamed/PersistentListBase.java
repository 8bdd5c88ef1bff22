/*
 * Supplies the read-side and helper operations shared by persistent lists, leaving storage and the
 * copy-on-change operations (plus, setAt, minusAt, filterOut, builder) to subclasses. Membership
 * goes through indexOf, iteration through listIterator(int), and plusAll through a builder.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentListBase extends AbstractImmutableList {
	public abstract PersistentListBuilder builder();

	public abstract PersistentListBase filterOut(Predicate predicate);

	public abstract PersistentListBase minusAt(int i);

	public abstract PersistentListBase plus(Object obj);

	public abstract PersistentListBase plusAt(int i, Object obj);

	public abstract PersistentListBase setAt(int i, Object obj);

	@Override
	public final boolean contains(Object obj) {
        // Relies on the subclass indexOf returning -1 for an absent element.
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection is contained by any list, including an empty one.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public PersistentListBase plusAll(Collection collection) {
        PersistentListBuilder builder = builder();
        // All elements go through one builder and a single build, rather than creating a new list
        // per element.
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final List subList(int i, int i2) {
        return new SubList(this, i, i2);
    }

    public PersistentListBase() {
        super(0);
    }
}
