/*
 * A scrollable node: its direction and its delta converter.
 */
package unnamed;

public class ScrollNode {
    public final boolean reverseDirection;
    public final Converter converter;

    public ScrollNode(boolean reverseDirection, Converter converter) {
        this.reverseDirection = reverseDirection;
        this.converter = converter;
    }
}
