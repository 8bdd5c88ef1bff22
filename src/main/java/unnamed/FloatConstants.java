/*
 * Float constants for decoding half floats: a subnormal is built as 0.5 + m * 2^-24, then this
 * offset is taken off.
 */
package unnamed;

public final class FloatConstants {
	public static final float denormalOffset = 0.5f;

	private FloatConstants() {
	}
}
