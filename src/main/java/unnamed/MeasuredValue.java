/*
 * A float state.
 */
package unnamed;

public class MeasuredValue {
    /**
     * Starts as NaN, so an unset value is unequal even to itself.
     */
    public float value = Float.NaN;

    public float getFloatValue() {
        return value;
    }
}
