/*
 * The entry a CollectionHolder's list starts with.
 */
package unnamed;

public final class kj3 {
    public static final kj3 d = new kj3();

    private kj3() {
    }
}
