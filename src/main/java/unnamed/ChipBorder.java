/*
 * A chip's outline: its colour and width in dp.
 */
package unnamed;

public final class ChipBorder {
    public final long color;
    public final float width;

    public ChipBorder(long color, float width) {
        this.color = color;
        this.width = width;
    }
}
