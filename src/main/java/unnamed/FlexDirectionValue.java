/*
 * A flex direction (column 0, column-reverse 1, row 2, row-reverse 3), as the int the native Yoga
 * node takes.
 */
package unnamed;

public final class FlexDirectionValue {
  public final int value;

  public FlexDirectionValue(int value) {
    this.value = value;
  }
}
