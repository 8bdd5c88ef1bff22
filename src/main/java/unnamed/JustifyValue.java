/*
 * A main-axis justification (flex-start 0, center 1, flex-end 2, space-between 3, space-around 4,
 * space-evenly 5), as the int the native Yoga node takes.
 */
package unnamed;

public final class JustifyValue {
  public final int value;

  public JustifyValue(int value) {
    this.value = value;
  }
}
