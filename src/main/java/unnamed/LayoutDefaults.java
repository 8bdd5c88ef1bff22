/*
 * Holds shared layout constants built once when the class loads: a default shape made from two ShapeToken
 * instances, a NaN-sized placeholder size, and a packed threshold that seeds the default
 * animation.
 */
package unnamed;

public abstract class LayoutDefaults {
  public static final TokenPairShape DEFAULT_SHAPE;

  public static final long DEFAULT_THRESHOLD;

  public static final SizeValue UNSPECIFIED_SIZE = new SizeValue(Float.NaN, Float.NaN);
  public static final ThresholdAnimationSpec DEFAULT_ANIMATION;

  static {
    ShapeToken low = new ShapeToken(18);
    ShapeToken high = new ShapeToken(19);
    DEFAULT_SHAPE = new TokenPairShape(low, high);

    // Puts the raw bits of 0.01f in both the high and the low 32 bits. The mask stops the low int
    // from sign-extending over the high half.
    DEFAULT_THRESHOLD = (long) Float.floatToRawIntBits(0.01f) << 32 | Float.floatToRawIntBits(0.01f) & 4294967295L;
    DEFAULT_ANIMATION = new ThresholdAnimationSpec(new VisibilityThreshold(DEFAULT_THRESHOLD));
  }
}
