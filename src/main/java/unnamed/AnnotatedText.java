/*
 * Text as laid out: the plain string.
 */
package unnamed;

public final class AnnotatedText {
	public final String text;

	public AnnotatedText(String text) {
		this.text = text;
	}
}
