/*
 * A packed size: width in the high, height in the low 32 bits, as floats.
 */
package unnamed;

public final class Size {
    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }
}
