/*
 * Keeps the given collection and a list initialised from SingletonLists.of(FirstEntry.INSTANCE); a null collection throws at
 * getClass.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionHolder {
    public final Collection source;
    public List items;

    public CollectionHolder(Collection collection) {
        collection.getClass();
        this.source = collection;
        this.items = SingletonLists.of(FirstEntry.INSTANCE);
    }
}
