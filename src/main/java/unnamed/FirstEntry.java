/*
 * The entry a CollectionHolder's list starts with.
 */
package unnamed;

public final class FirstEntry {
    public static final FirstEntry INSTANCE = new FirstEntry();

    private FirstEntry() {
    }
}
