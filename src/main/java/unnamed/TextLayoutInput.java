/*
 * What a text layout was made from: the text.
 */
package unnamed;

public final class TextLayoutInput {
	public final AnnotatedText text;

	public TextLayoutInput(AnnotatedText text) {
		this.text = text;
	}
}
