/*
 * An overflow mode (visible 0, hidden 1, scroll 2), as the int the native Yoga node takes.
 */
package unnamed;

public final class OverflowValue {
  public final int value;

  public OverflowValue(int value) {
    this.value = value;
  }
}
