/*
 * A modifier: the ordered elements applied to a composable (padding, semantics, size, ...).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class mh7 {
    public static final mh7 EMPTY = new mh7(Collections.emptyList());

    public final List<Object> elements;

    public mh7(List<Object> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    public mh7 then(Object element) {
        List<Object> list = new ArrayList<>(elements);
        list.add(element);
        return new mh7(list);
    }

    @Override
    public String toString() {
        return "Modifier" + elements;
    }
}
