/*
 * A flex wrap mode (no-wrap 0, wrap 1, wrap-reverse 2), as the int the native Yoga node takes.
 */
package unnamed;

public final class WrapValue {
  public final int value;

  public WrapValue(int value) {
    this.value = value;
  }
}
