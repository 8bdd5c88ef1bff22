/*
 * An unmodifiable copy of a set, equal to any set with the same elements.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FrozenSet extends AbstractSet {
    private final Set elements;

    private FrozenSet(Set elements) {
        this.elements = elements;
    }

    public static FrozenSet copyOf(Collection elements) {
        return new FrozenSet(Collections.unmodifiableSet(new LinkedHashSet(elements)));
    }

    @Override
    public Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
