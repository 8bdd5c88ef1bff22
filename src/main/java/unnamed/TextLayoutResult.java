/*
 * A single-line text layout with a fixed advance per character: the input it was made from and
 * the character offset nearest to an x position, and the path covering a range.
 */
package unnamed;

import android.graphics.Path;

public final class TextLayoutResult {
	public final TextLayoutInput input;
	final float charWidth;
	/* The height of the line; the cells are twice as tall as wide unless given. */
	public final float lineHeight;

	public TextLayoutResult(TextLayoutInput input, float charWidth) {
		this(input, charWidth, charWidth * 2f);
	}

	public TextLayoutResult(TextLayoutInput input, float charWidth, float lineHeight) {
		this.input = input;
		this.charWidth = charWidth;
		this.lineHeight = lineHeight;
	}

	/* The path covering the characters from start to end. */
	public Path getPathForRange(int start, int end) {
		Path path = new Path();
		path.addRect(start * charWidth, 0f, end * charWidth, lineHeight, Path.Direction.CW);
		return path;
	}

	int offsetAt(float x) {
		int offset = Math.round(x / charWidth);
		return Math.max(0, Math.min(input.text.text.length(), offset));
	}
}
