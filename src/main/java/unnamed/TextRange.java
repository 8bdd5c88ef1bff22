/*
 * A text range packed into a long: start offset in the high 32 bits, end offset in the low 32 bits
 * (see TextRangeUtils.pack). The end may come before the start (a reversed range).
 */
package unnamed;

public final class TextRange {
	public final long packedValue;

	public TextRange(long packedValue) {
		this.packedValue = packedValue;
	}

	private static int getStart(long range) {
		return (int) (range >> 32);
	}

	private static int getEnd(long range) {
		return (int) range;
	}

	public static boolean isCollapsed(long range) {
		return getStart(range) == getEnd(range);
	}

	public static boolean isReversed(long range) {
		return getStart(range) > getEnd(range);
	}

	public static boolean sameRange(long range, long other) {
		return range == other;
	}

	public static int getMin(long range) {
		return Math.min(getStart(range), getEnd(range));
	}

	public static int getMax(long range) {
		return Math.max(getStart(range), getEnd(range));
	}
}
