/*
 * A node that draws: its layout node, the canvas state it draws with, and its content, drawn by
 * drawContent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class DrawNode {
    public final LayoutNodeHolder layoutHolder;
    public CanvasState canvasState;
    public final Function1 content;

    public DrawNode(LayoutNodeHolder layoutHolder, Function1 content) {
        this.layoutHolder = layoutHolder;
        this.content = content;
    }

    public float toPx(float dp) {
        return dp * layoutHolder.drawContext.getDensity().density;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutHolder.layoutDirection;
    }

    public void drawContent() {
        content.invoke(this);
    }
}
