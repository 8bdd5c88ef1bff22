/*
 * A position type (static 0, relative 1, absolute 2), as the int the native Yoga node takes.
 */
package unnamed;

public final class PositionTypeValue {
  public final int value;

  public PositionTypeValue(int value) {
    this.value = value;
  }
}
