/*
 * Bit-level helpers on doubles: an integer test and a power-of-two test built on DoubleBits.significand and DoubleBits.isFinite,
 * and a base-2 logarithm. log2Ceiling reads the binary exponent and adds one depending on the
 * rounding mode. Subnormal inputs are first scaled into the normal range. The mode is fixed to
 * CEILING, so only that case of the switch runs.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleMath {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0d);
    }

    public static boolean isMathematicalInteger(double x) {
        // True for 0.0. Otherwise DoubleBits.isFinite(x) must hold and 52 minus the trailing zero bits of
        // DoubleBits.significand(x) must not exceed the binary exponent. Math.getExponent gives 2 for 6.0 and 0 for
        // 1.5.
        return DoubleBits.isFinite(x) && (x == 0.0d || 52 - Long.numberOfTrailingZeros(DoubleBits.significand(x)) <= Math.getExponent(x));
    }

    public static boolean isPowerOfTwo(double x) {
        if (x > 0.0d && DoubleBits.isFinite(x)) {
            long significand = DoubleBits.significand(x);
            if ((significand & significand - 1L) == 0L) {
                return true;
            }
        }
        return false;
    }

    public static int log2Ceiling(double d) {
        RoundingMode roundingMode = RoundingMode.CEILING;
        boolean z = false;
        // The condition is false for zero and negatives, so those go to ArgumentChecks.checkArgument with the message
        // before any exponent is read.
        ArgumentChecks.checkArgument("x must be positive and finite", d > 0.0d && DoubleBits.isFinite(d));
        int exponent = Math.getExponent(d);
        // Math.getExponent reports -1023 for every subnormal, so the exponent alone would be wrong
        // there. The 52 subtracted afterwards matches the 2^52 factor.
        if (Math.getExponent(d) < -1022) {
            // subnormal input: scale by 2^52 and compensate
            return log2Ceiling(4.503599627370496E15d * d) - 52;
        }
        switch (roundingMode) {
            case UNNECESSARY:
                RoundingChecks.checkState(isPowerOfTwo(d));
                break;
            case FLOOR:
                break;
            case CEILING:
                // When isPowerOfTwo is false the result is rounded up. For example, with d = 9.0
                // the exponent is 3 and the result is 4.
                if (!isPowerOfTwo(d)) {
                    z = true;
                }
                break;
            case DOWN:
                if (exponent < 0) {
                    z = true;
                }
                z &= !isPowerOfTwo(d);
                break;
            case UP:
                if (exponent >= 0) {
                    z = true;
                }
                z &= !isPowerOfTwo(d);
                break;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
                // Keeps d's 52 fraction bits and puts in the exponent bits of 1.0, giving the
                // significand as a value in [1, 2). A square above 2 means the significand exceeds
                // the square root of 2, so the result rounds up.
                double value = Double.longBitsToDouble(Double.doubleToRawLongBits(d) & 4503599627370495L | 4607182418800017408L);
                if (value * value > 2.0d) {
                    z = true;
                }
                break;
            default:
                throw new AssertionError();
        }
        return exponent + (z ? 1 : 0);
    }
}
