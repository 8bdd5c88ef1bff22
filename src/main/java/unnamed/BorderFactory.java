/*
 * Makes a chip border of a fixed colour and width.
 */
package unnamed;

public final class BorderFactory {
    public static ChipBorder create(long color, float width) {
        return new ChipBorder(color, width);
    }
}
