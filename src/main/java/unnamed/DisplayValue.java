/*
 * A display mode (flex 0, none 1, contents 2), as the int the native Yoga node takes.
 */
package unnamed;

public final class DisplayValue {
  public final int value;

  public DisplayValue(int value) {
    this.value = value;
  }
}
