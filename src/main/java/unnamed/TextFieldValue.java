/*
 * What a text field holds: its text and its selection (a packed TextRange).
 */
package unnamed;

public final class TextFieldValue {
	public final String text;
	public final long selection;

	public TextFieldValue(String text, long selection) {
		this.text = text;
		this.selection = selection;
	}
}
