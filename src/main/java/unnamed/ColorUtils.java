/*
 * Packs colours into a long: sRGB (space id 0) as 8-bit ARGB in the high 32 bits, any other space
 * as half-float red, green, blue at bits 48/32/16, a 10-bit alpha at bit 6 and the space id below.
 */
package unnamed;

public final class ColorUtils {
	private ColorUtils() {
	}

	/* An ARGB value such as 0xFFFF0000 as an sRGB colour. */
	public static long fromLong(long argb) {
		return (argb & 0xFFFFFFFFL) << 32;
	}

	public static long fromInt(int argb) {
		return fromLong(argb);
	}

	public static long fromComponents(float red, float green, float blue, float alpha, ColorSpace space) {
		float a = clamp(alpha);
		if (space.id == 0) {
			long argb = (long) (a * 255 + 0.5f) << 24 | (long) (clamp(red) * 255 + 0.5f) << 16
					| (long) (clamp(green) * 255 + 0.5f) << 8 | (long) (clamp(blue) * 255 + 0.5f);
			return fromLong(argb);
		}
		return (long) toHalf(red) << 48 | (long) toHalf(green) << 32 | (long) toHalf(blue) << 16
				| (long) (a * 1023 + 0.5f) << 6 | (space.id & 63);
	}

	private static float clamp(float v) {
		return Math.max(0f, Math.min(1f, v));
	}

	/* IEEE 754 half float bits of a float, rounding to nearest. */
	static int toHalf(float f) {
		int bits = Float.floatToRawIntBits(f);
		int sign = (bits >>> 16) & 0x8000;
		int exp = (bits >>> 23) & 0xFF;
		int mant = bits & 0x7FFFFF;
		if (exp == 0xFF) {
			return sign | 0x7C00 | (mant != 0 ? 0x200 : 0);
		}
		int e = exp - 127 + 15;
		if (e >= 31) {
			return sign | 0x7C00;
		}
		if (e <= 0) {
			if (e < -10) {
				return sign;
			}
			mant |= 0x800000;
			int shift = 14 - e;
			int half = mant >> shift;
			if (((mant >> (shift - 1)) & 1) != 0) {
				half++;
			}
			return sign | half;
		}
		int half = sign | e << 10 | mant >> 13;
		if ((mant & 0x1000) != 0) {
			half++;
		}
		return half;
	}
}
