/*
 * Rounding of pixel values.
 */
package unnamed;

public final class Dimens {
    private Dimens() {
    }

    /**
     * Rounds halves up, so 2.5f gives 3 and -2.5f gives -2; NaN throws instead.
     */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
