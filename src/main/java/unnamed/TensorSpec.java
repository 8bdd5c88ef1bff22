/*
 * The shape of a face-embedding model: the side of its square input image and how many values it
 * gives out.
 */
package unnamed;

public final class TensorSpec {
    public final int size;
    public final int count;

    public TensorSpec(int size, int count) {
        this.size = size;
        this.count = count;
    }
}
