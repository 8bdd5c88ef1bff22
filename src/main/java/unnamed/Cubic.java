/*
 * One cubic Bezier segment of a shape's outline: anchor, control, control, anchor, as x/y pairs.
 */
package unnamed;

public final class Cubic {
	public final float[] points;

	public Cubic(float anchor0X, float anchor0Y, float control0X, float control0Y, float control1X, float control1Y,
			float anchor1X, float anchor1Y) {
		points = new float[] {anchor0X, anchor0Y, control0X, control0Y, control1X, control1Y, anchor1X, anchor1Y};
	}

	/* The point at t in 0..1, as {x, y}. */
	float[] pointAt(float t) {
		float u = 1 - t;
		float a = u * u * u, b = 3 * u * u * t, c = 3 * u * t * t, d = t * t * t;
		float[] p = points;
		return new float[] {a * p[0] + b * p[2] + c * p[4] + d * p[6], a * p[1] + b * p[3] + c * p[5] + d * p[7]};
	}
}
