/*
 * Arithmetic on packed velocities.
 */
package unnamed;

/**
 * Scales both float halves of a packed velocity by factor and repacks them with Converter.pack.
 */
public final class VelocityUtils {
    private VelocityUtils() {
    }

    public static long times(long velocity, float factor) {
        return Converter.pack(Float.intBitsToFloat((int) (velocity >> 32)) * factor, Float.intBitsToFloat((int) velocity) * factor);
    }
}
