/*
 * Rounding: f rounds a float to the nearest int, halves up; NaN can't be rounded.
 */
package unnamed;

public final class d27 {
    private d27() {
    }

    public static int f(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
