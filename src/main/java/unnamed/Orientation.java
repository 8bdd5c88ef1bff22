/*
 * The axis a scroll or drag runs along.
 */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
