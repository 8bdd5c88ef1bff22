/*
 * A laid-out node: its packed size (width and height floats), its layout direction and the draw
 * context it draws through.
 */
package unnamed;

public class LayoutNodeHolder {
    public final DrawContext drawContext;
    public final long size;
    public LayoutDirection layoutDirection;

    public LayoutNodeHolder(DrawContext drawContext, long size, LayoutDirection layoutDirection) {
        this.drawContext = drawContext;
        this.size = size;
        this.layoutDirection = layoutDirection;
    }

    public long getSize() {
        return size;
    }
}
