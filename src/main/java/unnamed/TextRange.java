/*
 * A packed text range: start in the high, end in the low 32 bits.
 */
package unnamed;

public final class TextRange {
    public final long packedValue;

    public TextRange(int start, int end) {
        this.packedValue = ((long) start << 32) | (end & 4294967295L);
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }

    public static int getMin(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int getMax(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
