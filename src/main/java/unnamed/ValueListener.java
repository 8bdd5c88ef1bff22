/*
 * Collects the values emitted to it, in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class ValueListener {
    public final List<Float> values = new ArrayList<>();

    public Object emit(float value, Object continuation) {
        values.add(value);
        return Unit.INSTANCE;
    }
}
