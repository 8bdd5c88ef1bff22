/*
 * Reads a long as an unsigned number, for colour components cut out of a packed colour.
 */
package unnamed;

public final class ColorComponents {
	private ColorComponents() {
	}

	public static double unsignedToDouble(long value) {
		double d = (double) (value >>> 1) * 2;
		return d + (value & 1);
	}
}
