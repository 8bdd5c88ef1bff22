/*
 * Fraction arithmetic on the outline: wrap brings a value into 0 (inclusive) to 1 (exclusive).
 */
package unnamed;

public final class FractionMath {
	private FractionMath() {
	}

	public static float wrap(float value) {
		float wrapped = value % 1f;
		return wrapped < 0 ? wrapped + 1f : wrapped;
	}
}
