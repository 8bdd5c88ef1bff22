/*
 * The state of an anchored draggable: its anchors (value to position), the target value state
 * and the live offset.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutContent {
    private final Anchors anchors = new Anchors();
    public Object targetValue = new State();
    public Object offset = new MeasuredValue();

    public Anchors getAnchors() {
        return anchors;
    }

    /* Anchor positions by value; a value without an anchor is at NaN. */
    public static final class Anchors {
        public final Map<Object, Float> positions = new LinkedHashMap<>();

        public float positionOf(Object value) {
            Float position = positions.get(value);
            return position == null ? Float.NaN : position;
        }

        @Override
        public String toString() {
            return positions.toString();
        }
    }
}
