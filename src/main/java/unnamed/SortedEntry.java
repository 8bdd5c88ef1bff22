/*
 * An entry of a sorted ObjectList: a key that gives its name and sort order, and a value.
 */
package unnamed;

public final class SortedEntry {
    public final Key key;
    public final Object value;

    public SortedEntry(Key key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return key.name + ": " + value;
    }

    public static final class Key {
        public final String name;
        public final int order;

        public Key(String name, int order) {
            this.name = name;
            this.order = order;
        }
    }
}
