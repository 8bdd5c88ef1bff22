/*
 * A packed 2D velocity: x in the high, y in the low 32 bits, as floats.
 */
package unnamed;

public final class Velocity {
    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }
}
