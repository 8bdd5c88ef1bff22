/*
 * How a shape's vertex is rounded: the corner radius and the smoothing (0 gives a circular arc).
 * DEFAULT is no rounding.
 */
package unnamed;

public final class Rounding {
	public static final Rounding DEFAULT = new Rounding(0f, 0f);
	public final float radius;
	public final float smoothing;

	public Rounding(float radius, float smoothing) {
		this.radius = radius;
		this.smoothing = smoothing;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Rounding && ((Rounding) other).radius == radius && ((Rounding) other).smoothing == smoothing;
	}

	@Override
	public int hashCode() {
		return 31 * Float.hashCode(radius) + Float.hashCode(smoothing);
	}

	@Override
	public String toString() {
		return "Rounding(radius=" + radius + ", smoothing=" + smoothing + ")";
	}
}
