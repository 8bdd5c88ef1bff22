/*
 * A mutable builder over a persistent list: it collects changes and builds a new list.
 */
package unnamed;

import java.util.Collection;

public interface PersistentListBuilder {
    boolean addAll(Collection elements);

    PersistentListBase build();
}
