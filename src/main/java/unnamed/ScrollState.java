/*
 * A scroll position between 0 and maxValue; updateOffset moves it, clamped to that range.
 */
package unnamed;

public class ScrollState extends ScrollSource {
    public final MeasuredValue offsetState = new MeasuredValue();
    public final float maxValue;

    public ScrollState(float offset, float maxValue) {
        this.maxValue = maxValue;
        offsetState.value = offset;
    }

    public void updateOffset(float offset) {
        offsetState.value = Math.max(0f, Math.min(maxValue, offset));
    }
}
