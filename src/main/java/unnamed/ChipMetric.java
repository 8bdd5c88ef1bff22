/*
 * A chip's size: its height and the size of its icons, in dp.
 */
package unnamed;

public final class ChipMetric {
    public final float height;
    public final float iconSize;

    public ChipMetric(float height, float iconSize) {
        this.height = height;
        this.iconSize = iconSize;
    }
}
