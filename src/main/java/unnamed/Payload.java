/*
 * A payload of a given size in bytes.
 */
package unnamed;

public final class Payload {
    public final int size;

    public Payload(int size) {
        this.size = size;
    }
}
