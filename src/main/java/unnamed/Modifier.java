/*
 * A modifier: the ordered elements applied to a composable (padding, semantics, size, ...).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Modifier {
    public static final Modifier EMPTY = new Modifier(Collections.emptyList());

    public final List<Object> elements;

    public Modifier(List<Object> elements) {
        // Keeps only a read-only view of the caller's list, not a copy.
        this.elements = Collections.unmodifiableList(elements);
    }

    /**
     * Returns a new modifier with element appended and leaves this one untouched;
     * EMPTY.then(a).then(b) holds [a, b], and each step owns a fresh list.
     */
    public Modifier then(Object element) {
        List<Object> list = new ArrayList<>(elements);
        list.add(element);
        return new Modifier(list);
    }

    @Override
    public String toString() {
        return "Modifier" + elements;
    }
}
