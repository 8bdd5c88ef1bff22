/*
 * Draws a coloured background shaped by a ShapeSpec behind the node's content and exposes that
 * shape to semantics. Rectangles are filled directly. Other shapes produce an Outline that is
 * cached by size, layout direction and shape, and observed reads clear that cache.
 */
package unnamed;

public final class PainterModifierNode extends ModifierNodeBase implements DrawingNode, ObservingNode, SemanticsProvider {
    public long color;
    public ShapeSpec painter;
    public long cachedSize;
    public LayoutDirection cachedLayoutDirection;
    public Outline cachedOutline;

    public ShapeSpec lastPainter;
    public Outline pendingOutline;

    @Override
    public final boolean shouldAutoInvalidate() {
        // Returning false keeps the node from redrawing automatically. Invalidation happens
        // explicitly in onObservedReadsChanged instead.
        return false;
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        SemanticsProps.setShape(receiver, this.painter);
    }

    @Override
    public final void onObservedReadsChanged() {
        // Resetting all four cache fields makes the next draw compare unequal, so it rebuilds the
        // outline. The explicit invalidate then schedules that draw.
        this.cachedSize = 9205357640488583168L;
        this.cachedLayoutDirection = null;
        this.cachedOutline = null;
        this.lastPainter = null;
        DrawInvalidation.invalidate(this);
    }

    @Override
    public final void draw(ContentDrawer drawer) {
        CanvasDrawScope drawScope = drawer.drawScope;
        // The rectangle shape skips outline creation entirely, and an UNSPECIFIED colour skips the
        // fill.
        if (this.painter == Shapes.RECTANGLE) {
            if (!Color2.equivalent(this.color, Color2.UNSPECIFIED)) {
                CanvasDrawScope.drawRect(drawer, this.color, 0L, 0L, 0.0f, null, 126);
            }
        } else {
            Outline outline;
            // Reuse the cached outline while size, direction and shape are unchanged.
            if (SizeComparison.same(drawScope.getSize(), this.cachedSize) && drawer.getLayoutDirection() == this.cachedLayoutDirection && UnreachableSignal.areEqual(this.lastPainter, this.painter)) {
                outline = this.cachedOutline;
                outline.getClass();
            } else {
                // The outline is built inside observeReads, so state read while building it will
                // later trigger onObservedReadsChanged. The result is taken from pendingOutline,
                // which is then cleared so it holds no stale reference.
                SnapshotObservation.observeReads(this, new NodeTask(this, 8, drawer));
                outline = this.pendingOutline;
                this.pendingOutline = null;
            }
            this.cachedOutline = outline;
            this.cachedSize = drawScope.getSize();
            this.cachedLayoutDirection = drawer.getLayoutDirection();
            this.lastPainter = this.painter;
            outline.getClass();
            if (!Color2.equivalent(this.color, Color2.UNSPECIFIED)) {
                OutlineDrawing.drawOutline(drawer, outline, this.color, 60);
            }
        }
        // Content is drawn after the background on every path, including when the colour is
        // UNSPECIFIED.
        drawer.drawContent();
    }
}
