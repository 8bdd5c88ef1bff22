/*
 * Converts packed colours from one colour space into another through CIE XYZ (both D65).
 */
package unnamed;

public final class ColorTransform {
	final ColorSpace source;
	final ColorSpace target;

	ColorTransform(ColorSpace source, ColorSpace target) {
		this.source = source;
		this.target = target;
	}

	public long transform(long color) {
		float r = Color2.getRed(color), g = Color2.getGreen(color), b = Color2.getBlue(color);
		float[] xyz = ColorSpace.multiply(source.toXyz, source.decode(r), source.decode(g), source.decode(b));
		float[] rgb = ColorSpace.multiply(target.fromXyz, xyz[0], xyz[1], xyz[2]);
		return ColorUtils.fromComponents(target.encode(rgb[0]), target.encode(rgb[1]), target.encode(rgb[2]),
				Color2.getAlpha(color), target);
	}
}
