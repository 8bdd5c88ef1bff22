/*
 * Measures cubics along their length. measure walks the cubic in small straight steps until the
 * length reaches the threshold and returns the progress reached (a float in the high 32 bits) and
 * the length covered (a float in the low 32 bits); an infinite threshold gives the whole length.
 */
package unnamed;

public class CubicMeasurer {
	private static final int STEPS = 64;

	public static long measure(Cubic cubic, float threshold) {
		float length = 0f;
		float progress = 1f;
		float[] previous = cubic.pointAt(0f);
		for (int i = 1; i <= STEPS; i++) {
			float[] point = cubic.pointAt((float) i / STEPS);
			length += (float) Math.hypot(point[0] - previous[0], point[1] - previous[1]);
			previous = point;
			if (length >= threshold) {
				progress = (float) i / STEPS;
				break;
			}
		}
		return (long) Float.floatToRawIntBits(progress) << 32 | (Float.floatToRawIntBits(length) & 0xFFFFFFFFL);
	}
}
