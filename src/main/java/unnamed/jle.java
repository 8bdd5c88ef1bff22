/*
 * Double bit helpers: a gives the significand with its implicit leading bit (shifted for
 * subnormals), b tells whether a value is finite.
 */
package unnamed;

public final class jle {
    private jle() {
    }

    public static long a(double d) {
        ldf.d("not a normal value", b(d));
        int exponent = Math.getExponent(d);
        long bits = Double.doubleToRawLongBits(d) & 0xFFFFFFFFFFFFFL;
        return exponent == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | 0x10000000000000L;
    }

    public static boolean b(double d) {
        return Math.getExponent(d) <= Double.MAX_EXPONENT;
    }
}
