/*
 * A horizontal alignment by bias (-1 start, 0 centre, 1 end), mirrored in right-to-left layouts.
 */
package unnamed;

public class Arrangement {
    public final float bias;

    public Arrangement(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space, LayoutDirection direction) {
        float resolved = direction == LayoutDirection.Ltr ? bias : -bias;
        return Math.round((space - size) / 2f * (1 + resolved));
    }
}
