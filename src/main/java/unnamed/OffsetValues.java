/*
 * Offsets packed into a long: x as float bits in the high 32 bits, y in the low 32 bits.
 */
package unnamed;

import java.util.Locale;

public final class OffsetValues {
	private OffsetValues() {
	}

	public static boolean equalsPacked(long offset, long other) {
		return offset == other;
	}

	public static String format(long offset) {
		float x = Float.intBitsToFloat((int) (offset >>> 32));
		float y = Float.intBitsToFloat((int) offset);
		return String.format(Locale.ROOT, "Offset(%.1f, %.1f)", x, y);
	}
}
