/*
 * A single-line text layout with a fixed advance per character: the input it was made from and
 * the character offset nearest to an x position.
 */
package unnamed;

public final class TextLayoutResult {
	public final TextLayoutInput input;
	final float charWidth;

	public TextLayoutResult(TextLayoutInput input, float charWidth) {
		this.input = input;
		this.charWidth = charWidth;
	}

	int offsetAt(float x) {
		int offset = Math.round(x / charWidth);
		return Math.max(0, Math.min(input.text.text.length(), offset));
	}
}
