/*
 * What a text layout was made from: the text and its style.
 */
package unnamed;

public final class TextLayoutInput {
	public final AnnotatedText text;
	public final TextStyle style;

	public TextLayoutInput(AnnotatedText text) {
		this(text, new TextStyle());
	}

	public TextLayoutInput(AnnotatedText text, TextStyle style) {
		this.text = text;
		this.style = style;
	}
}
