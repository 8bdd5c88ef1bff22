/*
 * What drawing goes to: density, layout direction, canvas, packed size (width and height
 * floats), draw state and transform.
 */
package unnamed;

public class DrawContext {
    private Density density;
    private LayoutDirection layoutDirection;
    private CanvasWrapper canvas;
    private long size;
    public Object drawState;
    /**
     * This wrapper is built before the constructor body assigns density, layout direction, canvas
     * and size, so it must not read them at construction time. It keeps a reference to this same
     * context, so later setter changes reach it.
     */
    public Object transformHolder = new DrawWrapper(this);

    /**
     * No argument is checked, so a null density or canvas is stored as given and fails only when
     * it is used.
     */
    public DrawContext(Density density, LayoutDirection layoutDirection, CanvasWrapper canvas, long size) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.canvas = canvas;
        this.size = size;
    }

    public Density getDensity() {
        return density;
    }

    /**
     * Each setter replaces the value in place, so anything holding this context sees the new value
     * on its next read.
     */
    public void setDensity(Density density) {
        this.density = density;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public CanvasWrapper getCanvas() {
        return canvas;
    }

    public void setCanvas(CanvasWrapper canvas) {
        this.canvas = canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
