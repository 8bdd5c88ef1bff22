/*
 * A mutable float.
 */
package unnamed;

public class FloatHolder {
    public float value;
}
