/*
 * Paints a laid-out text on a canvas.
 */
package unnamed;

import android.graphics.Paint;

public final class TextLayout {
    private TextLayout() {
    }

    /**
     * A new default Paint is made on each call. Text size and baseline y both equal lineHeight,
     * e.g. 24 for charWidth 12 with the default height.
     */
    public static void paint(CanvasWrapper canvas, TextLayoutResult layoutResult) {
        Paint paint = new Paint();
        paint.setTextSize(layoutResult.lineHeight);
        canvas.canvas.drawText(layoutResult.input.text.text, 0f, layoutResult.lineHeight, paint);
    }
}
