/*
 * A read-only view of the elements fromIndex (inclusive) to toIndex (exclusive) of a persistent
 * list.
 */
package unnamed;

public final class SubList extends AbstractImmutableList {
    private final PersistentListBase source;
    private final int fromIndex;
    private final int size;

    public SubList(PersistentListBase source, int fromIndex, int toIndex) {
        super(0);
        // Rejects a negative start, an end past the source, or a reversed range; fromIndex ==
        // toIndex is allowed and gives an empty list.
        if (fromIndex < 0 || toIndex > source.size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + source.size());
        }
        this.source = source;
        this.fromIndex = fromIndex;
        // Only the offset and the length are kept, and elements are read from source on demand:
        // SubList(src, 2, 5) has size 3, and get(0) reads src.get(2).
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        // Checks against this view's size, not the source's, so an index that is valid in the
        // source but past the view still throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return source.get(fromIndex + index);
    }

    @Override
    public int size() {
        return size;
    }
}
