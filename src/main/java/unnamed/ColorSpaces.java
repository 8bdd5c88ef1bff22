/*
 * The colour spaces a packed colour can name, indexed by id: sRGB (0, packed as 8-bit ARGB), linear
 * sRGB, Display P3 (wide gamut) and the unspecified space (16, sRGB parameters, used by UNSPECIFIED).
 */
package unnamed;

public final class ColorSpaces {
	/* sRGB primaries to XYZ (D65), row by row. */
	public static final float[] table = {
		0.4124564f, 0.3575761f, 0.1804375f,
		0.2126729f, 0.7151522f, 0.0721750f,
		0.0193339f, 0.1191920f, 0.9503041f};
	public static final ColorSpace srgb = new ColorSpace(0, "sRGB IEC61966-2.1", table, false);
	public static final ColorSpace linearSrgb = new ColorSpace(1, "sRGB IEC61966-2.1 (Linear)", table, true);
	public static final ColorSpace displayP3 = new ColorSpace(2, "Display P3", new float[] {
		0.4865709f, 0.2656677f, 0.1982173f,
		0.2289746f, 0.6917385f, 0.0792869f,
		0.0f, 0.0451134f, 1.0439444f}, false);
	public static final ColorSpace unspecified = new ColorSpace(16, "None", table, false);
	public static final ColorSpace[] byId = new ColorSpace[64];

	static {
		for (ColorSpace space : new ColorSpace[] {srgb, linearSrgb, displayP3, unspecified}) {
			byId[space.id] = space;
		}
	}

	private ColorSpaces() {
	}
}
