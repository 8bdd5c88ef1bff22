/*
 * An item stored under a scope key.
 */
package unnamed;

public class Item {
    public final Object value;

    public Item(Object value) {
        this.value = value;
    }
}
