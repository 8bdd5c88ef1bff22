/*
 * An RGB colour space: its id (the low 6 bits of a packed colour), its name, its RGB-to-XYZ matrix
 * (D65) and whether its components are linear or carry the sRGB transfer curve.
 */
package unnamed;

public final class ColorSpace {
	public final int id;
	public final String name;
	final float[] toXyz;
	final float[] fromXyz;
	final boolean linear;

	ColorSpace(int id, String name, float[] toXyz, boolean linear) {
		this.id = id;
		this.name = name;
		this.toXyz = toXyz;
		this.fromXyz = invert(toXyz);
		this.linear = linear;
	}

	/* Component to linear light (sRGB curve unless the space is linear). */
	float decode(float v) {
		if (linear) {
			return v;
		}
		double a = Math.abs(v);
		double r = a <= 0.04045 ? a / 12.92 : Math.pow((a + 0.055) / 1.055, 2.4);
		return (float) Math.copySign(r, v);
	}

	float encode(float v) {
		if (linear) {
			return v;
		}
		double a = Math.abs(v);
		double r = a <= 0.0031308 ? a * 12.92 : 1.055 * Math.pow(a, 1 / 2.4) - 0.055;
		return (float) Math.copySign(r, v);
	}

	static float[] multiply(float[] m, float x, float y, float z) {
		return new float[] {m[0] * x + m[1] * y + m[2] * z, m[3] * x + m[4] * y + m[5] * z, m[6] * x + m[7] * y + m[8] * z};
	}

	private static float[] invert(float[] m) {
		double a = m[0], b = m[1], c = m[2], d = m[3], e = m[4], f = m[5], g = m[6], h = m[7], i = m[8];
		double det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
		return new float[] {
			(float) ((e * i - f * h) / det), (float) ((c * h - b * i) / det), (float) ((b * f - c * e) / det),
			(float) ((f * g - d * i) / det), (float) ((a * i - c * g) / det), (float) ((c * d - a * f) / det),
			(float) ((d * h - e * g) / det), (float) ((b * g - a * h) / det), (float) ((a * e - b * d) / det)};
	}
}
