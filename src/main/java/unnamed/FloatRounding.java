/*
 * Rounding: roundToInt rounds a float to the nearest int, halves up; NaN can't be rounded.
 */
package unnamed;

public final class FloatRounding {
    private FloatRounding() {
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
