/*
 * A width and height in dp; NaN means unspecified.
 */
package unnamed;

public final class SizeValue {
    public final float width;
    public final float height;

    public SizeValue(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
