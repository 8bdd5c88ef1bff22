/*
 * Decodes colors packed into a single long, where the low 6 bits select a color space through
 * ColorSpaces.byId and the other bits hold the components. With space id 0 each component is an
 * 8-bit integer, and with any other id red, green and blue are 16-bit half floats and alpha is a
 * 10-bit integer. Color2 wraps one packed value and compares, hashes and prints it by that value.
 * The static helpers read single components, and convert maps a color into another space through
 * transforms that are cached per pair of space ids.
 */
package unnamed;

public final class Color2 {
    /**
     * Packed color. The layout depends on its low 6 bits, as the getters below decode them.
     */
    public final long value;
    public static final int DEFAULT_INDEX;
    public static final long BLACK;
    public static final long WHITE;
    public static final long RED;
    public static final long BLUE;
    public static final long TRANSPARENT;
    public static final long UNSPECIFIED;

    static {
        DEFAULT_INDEX = 0;
        BLACK = ColorUtils.fromLong(4278190080L);
        ColorUtils.fromLong(4282664004L);
        ColorUtils.fromLong(4287137928L);
        ColorUtils.fromLong(4291611852L);
        WHITE = ColorUtils.fromLong(4294967295L);
        RED = ColorUtils.fromLong(4294901760L);
        ColorUtils.fromLong(4278255360L);
        BLUE = ColorUtils.fromLong(4278190335L);
        ColorUtils.fromLong(4294967040L);
        ColorUtils.fromLong(4278255615L);
        ColorUtils.fromLong(4294902015L);
        TRANSPARENT = ColorUtils.fromInt(0);
        float[] table = ColorSpaces.table;
        UNSPECIFIED = ColorUtils.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.unspecified);
    }

    public Color2(long value) {
        this.value = value;
    }

    /**
     * Space ids are joined into one int key by putting the target id above the low 6 bits. For
     * example, source 1 and target 2 give 1 | (2 << 6) = 129. When both ids are in 0..63, each
     * ordered pair gets its own key.
     */
    public static final long convert(long color, ColorSpace colorSpace) {
        ColorSpace source = getColorSpace(color);
        int sourceId = source.id;
        int targetId = colorSpace.id;
        ColorTransform transform;
        // If either id is negative the OR is negative, so the cache is skipped and a new transform
        // is built on every call.
        if ((sourceId | targetId) < 0) {
            transform = ColorSpaceVerificationHelper.connect(source, colorSpace);
        } else {
            // Transforms are cached by the pair of color space ids
            IntObjectCache cache = ColorTransforms.cache;
            int key = sourceId | targetId << 6;
            Object cached = cache.get(key);
            // On a miss the transform is built once and stored, so later conversions between the
            // same two spaces reuse it.
            if (cached == null) {
                cached = ColorSpaceVerificationHelper.connect(source, colorSpace);
                cache.put(key, cached);
            }
            transform = (ColorTransform) cached;
        }
        return transform.transform(color);
    }

    /**
     * Reads red, green and blue back as floats and repacks them with the new alpha in the color's
     * own space. The color space is kept and only alpha changes.
     */
    public static long withAlpha(long color, float alpha) {
        return ColorUtils.fromComponents(getRed(color), getGreen(color), getBlue(color), alpha, getColorSpace(color));
    }

    /**
     * Compares the packed bits exactly. Two colors that look the same but are packed differently
     * count as not equivalent.
     */
    public static final boolean equivalent(long color, long other) {
        if (color == other) {
            return true;
        }
        return false;
    }

    public static final float getAlpha(long color) {
        float component;
        float max;
        // Space id 0 keeps alpha as 8 bits in the top byte. Other spaces keep 10 bits at bits 6 to
        // 15, so 1023 there gives 1.0.
        if ((color & 63) == 0) {
            component = (float) ColorComponents.unsignedToDouble((color >>> 56) & 255);
            max = 255.0f;
        } else {
            component = (float) ColorComponents.unsignedToDouble((color >>> 6) & 1023);
            max = 1023.0f;
        }
        return component / max;
    }

    public static final float getBlue(long color) {
        if ((color & 63) == 0) {
            return (float) ColorComponents.unsignedToDouble((color >>> 32) & 255) / 255.0f;
        }
        // Blue is the IEEE 754 half float at bits 16 to 31. Its 5-bit exponent is rebiased by 127
        // - 15 into a float exponent, and its 10-bit mantissa is shifted up 13 places.
        short unsigned = (short) ((int) ((color >>> 16) & 65535));
        int sign = (unsigned & 32768) >>> 15;
        int exponent = ((unsigned & 65535) >>> 10) & 31;
        int mantissa = unsigned & 1023;
        if (exponent != 0) {
            if (exponent != 31) {
                // A normal half float: exponent 15 with mantissa 0 gives (15 + 112) << 23, which
                // is the float 1.0f.
                int exponent2 = (exponent + (127 - 15)) << 23;
                int mantissa2 = mantissa << 13;
                return Float.intBitsToFloat((sign << 31) | exponent2 | mantissa2);
            }
            // Exponent 31 is the half float infinity or NaN case. It maps to the float of the same
            // kind, and a nonzero mantissa gives a NaN.
            return Float.intBitsToFloat((sign << 31) | 2139095040 | (mantissa << 13) | (mantissa != 0 ? 4194304 : 0));
        } else if (mantissa == 0) {
            // Exponent 0 with mantissa 0 is a signed zero, so negative zero keeps its sign.
            return Float.intBitsToFloat((sign << 31) | 0);
        } else {
            // A subnormal half float is formed as a float from a fixed bit pattern, then the
            // offset is subtracted and the sign is applied last.
            int it = mantissa + 1056964608;
            float f2 = Float.intBitsToFloat(it) - FloatConstants.denormalOffset;
            return sign == 0 ? f2 : -f2;
        }
    }

    public static final ColorSpace getColorSpace(long color) {
        float[] table = ColorSpaces.table;
        // Only the low 6 bits index the table, so any packed value reaches an entry among the
        // first 64.
        return ColorSpaces.byId[(int) (color & 63)];
    }

    public static final float getGreen(long color) {
        if ((color & 63) == 0) {
            // With space id 0, green is bits 40 to 47 scaled to 0..1. Otherwise it is the half
            // float at bits 32 to 47, decoded the same way as blue.
            return (float) ColorComponents.unsignedToDouble((color >>> 40) & 255) / 255.0f;
        }
        short unsigned = (short) ((int) ((color >>> 32) & 65535));
        int sign = (unsigned & 32768) >>> 15;
        int exponent = ((unsigned & 65535) >>> 10) & 31;
        int mantissa = unsigned & 1023;
        if (exponent != 0) {
            if (exponent != 31) {
                int exponent2 = (exponent + (127 - 15)) << 23;
                int mantissa2 = mantissa << 13;
                return Float.intBitsToFloat((sign << 31) | exponent2 | mantissa2);
            }
            return Float.intBitsToFloat((sign << 31) | 2139095040 | (mantissa << 13) | (mantissa != 0 ? 4194304 : 0));
        } else if (mantissa == 0) {
            return Float.intBitsToFloat((sign << 31) | 0);
        } else {
            int it = mantissa + 1056964608;
            float f2 = Float.intBitsToFloat(it) - FloatConstants.denormalOffset;
            return sign == 0 ? f2 : -f2;
        }
    }

    public static final float getRed(long color) {
        if ((color & 63) == 0) {
            // With space id 0, red is bits 48 to 55. Otherwise it is the half float in the top 16
            // bits, decoded the same way as blue.
            return (float) ColorComponents.unsignedToDouble((color >>> 48) & 255) / 255.0f;
        }
        short unsigned = (short) ((int) ((color >>> 48) & 65535));
        int sign = (unsigned & 32768) >>> 15;
        int exponent = ((unsigned & 65535) >>> 10) & 31;
        int mantissa = unsigned & 1023;
        if (exponent != 0) {
            if (exponent != 31) {
                int exponent2 = (exponent + (127 - 15)) << 23;
                int mantissa2 = mantissa << 13;
                return Float.intBitsToFloat((sign << 31) | exponent2 | mantissa2);
            }
            return Float.intBitsToFloat((sign << 31) | 2139095040 | (mantissa << 13) | (mantissa != 0 ? 4194304 : 0));
        } else if (mantissa == 0) {
            return Float.intBitsToFloat((sign << 31) | 0);
        } else {
            int it = mantissa + 1056964608;
            float f2 = Float.intBitsToFloat(it) - FloatConstants.denormalOffset;
            return sign == 0 ? f2 : -f2;
        }
    }

    public static String describe(long color) {
        float red = getRed(color);
        float green = getGreen(color);
        float blue = getBlue(color);
        float alpha = getAlpha(color);
        String name = getColorSpace(color).name;
        // Components are printed as decoded floats followed by the space name, whatever the
        // packing.
        return "Color(" + red + ", " + green + ", " + blue + ", " + alpha + ", " + name + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Color2) {
            return this.value == ((Color2) other).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }

}
