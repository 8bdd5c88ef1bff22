/*
 * A single-line text laid out in cells of a fixed width and height: the input it was made from,
 * the path covering a character range.
 */
package unnamed;

import android.graphics.Path;

public class TextLayoutResult {
    public final Input input;
    public final float charWidth;
    public final float lineHeight;

    public TextLayoutResult(String text, TextStyle style, float charWidth, float lineHeight) {
        this.input = new Input(text, style);
        this.charWidth = charWidth;
        this.lineHeight = lineHeight;
    }

    public Path getPathForRange(int start, int end) {
        Path path = new Path();
        path.addRect(start * charWidth, 0f, end * charWidth, lineHeight, Path.Direction.CW);
        return path;
    }

    /* The text and style a layout was made from. */
    public static final class Input {
        public final String text;
        public final TextStyle style;

        Input(String text, TextStyle style) {
            this.text = text;
            this.style = style;
        }
    }
}
