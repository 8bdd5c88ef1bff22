/*
 * Rounding checks: checkState fails when UNNECESSARY rounding would have to round.
 */
package unnamed;

public final class RoundingChecks {
    private RoundingChecks() {
    }

    public static void checkState(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
