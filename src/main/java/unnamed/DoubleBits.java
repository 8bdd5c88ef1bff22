/*
 * Double bit helpers: significand gives the significand with its implicit leading bit (shifted for
 * subnormals), isFinite tells whether a value is finite.
 */
package unnamed;

public final class DoubleBits {
    private DoubleBits() {
    }

    public static long significand(double d) {
        ArgumentChecks.checkArgument("not a normal value", isFinite(d));
        int exponent = Math.getExponent(d);
        long bits = Double.doubleToRawLongBits(d) & 0xFFFFFFFFFFFFFL;
        return exponent == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | 0x10000000000000L;
    }

    public static boolean isFinite(double d) {
        return Math.getExponent(d) <= Double.MAX_EXPONENT;
    }
}
