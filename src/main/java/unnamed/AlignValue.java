/*
 * An alignment (Yoga's align values: auto, flex-start, center, flex-end, stretch, baseline,
 * space-between, space-around, space-evenly as 0 to 8), as the int the native Yoga node takes.
 */
package unnamed;

public final class AlignValue {
  public final int value;

  public AlignValue(int value) {
    this.value = value;
  }
}
