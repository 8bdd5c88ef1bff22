/*
 * The scope a draw callback gets: its draw context.
 */
package unnamed;

public class DrawScope {
    private final DrawContext drawContext;

    public DrawScope(DrawContext drawContext) {
        this.drawContext = drawContext;
    }

    public DrawContext getDrawContext() {
        return drawContext;
    }
}
