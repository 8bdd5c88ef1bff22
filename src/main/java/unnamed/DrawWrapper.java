/*
 * A transform applied over a draw context; drawing through it goes to its context.
 */
package unnamed;

public class DrawWrapper {
    public Object drawContext;

    public DrawWrapper(DrawContext drawContext) {
        this.drawContext = drawContext;
    }
}
