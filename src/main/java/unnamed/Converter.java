/*
 * Converts scroll deltas for one axis: a float to a packed offset (x in the high, y in the low
 * 32 bits) and back, sign reversal, and the dispatch of an offset to the scroll consumer, which
 * hands back what it consumed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class Converter {
    public final Orientation orientation;
    public final boolean reverseDirection;
    public final Object scope;
    public final Function1 consumer;

    public Converter(Orientation orientation, boolean reverseDirection, Object scope, Function1 consumer) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.scope = scope;
        this.consumer = consumer;
    }

    public long toOffset(float value) {
        return orientation == Orientation.Horizontal ? pack(value, 0f) : pack(0f, value);
    }

    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) (orientation == Orientation.Horizontal ? offset >> 32 : offset));
    }

    public long reverse(long offset) {
        return reverseDirection ? pack(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) offset)) : offset;
    }

    /* Hands the axis value of the offset to the consumer of the given scope and packs what it consumed. */
    public long dispatch(Object scope, long offset, int source) {
        return toOffset(((Number) consumer.invoke(toFloat(offset))).floatValue());
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
