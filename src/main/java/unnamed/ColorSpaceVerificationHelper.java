/*
 * Builds the transform that carries colours of one space into another.
 */
package unnamed;

public final class ColorSpaceVerificationHelper {
	private ColorSpaceVerificationHelper() {
	}

	public static ColorTransform connect(ColorSpace source, ColorSpace target) {
		return new ColorTransform(source, target);
	}
}
