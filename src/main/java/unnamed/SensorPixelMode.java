/*
 * An immutable wrapper for one int with value-based equality. Two instances are equal exactly when
 * their ints match, hashCode is derived from the int, and toString prints, for example,
 * SensorPixelMode(value=1).
 */
package unnamed;

public final class SensorPixelMode {
  public final int value;

  public SensorPixelMode(int value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object object) {
    if (!(object instanceof SensorPixelMode)) {
      return false;
    }

    int other = ((SensorPixelMode)object).value;
    if (this.value != other) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.value);
  }

  @Override
  public final String toString() {
    return "SensorPixelMode(value=" + this.value + ")";
  }
}
